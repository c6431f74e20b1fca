package com.belsavia.smasapp.ui.review

import com.google.gson.JsonElement

class EntryIndexComparator : Comparator<Map.Entry<String, JsonElement>> {
  // Keys that are not numbers sort after all numbered keys.
  override fun compare(firstEntry: Map.Entry<String, JsonElement>, secondEntry: Map.Entry<String, JsonElement>): Int {
    // Numbered keys sort by value, so "10" comes after "9"; unnumbered keys all tie at
    // Int.MAX_VALUE.
    val firstIndex = firstEntry.key.toIntOrNull() ?: Int.MAX_VALUE
    val secondIndex = secondEntry.key.toIntOrNull() ?: Int.MAX_VALUE
    return firstIndex.compareTo(secondIndex)
  }
}
