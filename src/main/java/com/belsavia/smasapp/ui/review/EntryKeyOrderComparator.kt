package com.belsavia.smasapp.ui.review

import com.google.gson.JsonElement

class EntryKeyOrderComparator : Comparator<Map.Entry<String, JsonElement>> {
  // Keys that are not numbers sort after all numbered keys.
  override fun compare(o1: Map.Entry<String, JsonElement>, o2: Map.Entry<String, JsonElement>): Int {
    // Int.MAX_VALUE for non-numeric keys puts them last; "2" sorts before "10" because keys
    // compare as numbers.
    val leftIndex = o1.key.toIntOrNull() ?: Int.MAX_VALUE
    val rightIndex = o2.key.toIntOrNull() ?: Int.MAX_VALUE
    return leftIndex.compareTo(rightIndex)
  }
}
