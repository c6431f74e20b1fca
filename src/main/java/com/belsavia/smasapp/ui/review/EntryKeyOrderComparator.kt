package com.belsavia.smasapp.ui.review

import N5.o_2

class EntryKeyOrderComparator : Comparator<Map.Entry<String, o_2>> {
  // Keys that are not numbers sort after all numbered keys.
  override fun compare(o1: Map.Entry<String, o_2>, o2: Map.Entry<String, o_2>): Int {
    // Int.MAX_VALUE for non-numeric keys puts them last; "2" sorts before "10" because keys
    // compare as numbers.
    val leftIndex = o1.key.toIntOrNull() ?: Int.MAX_VALUE
    val rightIndex = o2.key.toIntOrNull() ?: Int.MAX_VALUE
    return leftIndex.compareTo(rightIndex)
  }
}
