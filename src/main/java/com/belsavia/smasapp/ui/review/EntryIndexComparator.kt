package com.belsavia.smasapp.ui.review

import N5.o_2

class EntryIndexComparator : Comparator<Map.Entry<String, o_2>> {
  // Keys that are not numbers sort after all numbered keys.
  override fun compare(firstEntry: Map.Entry<String, o_2>, secondEntry: Map.Entry<String, o_2>): Int {
    // Numbered keys sort by value, so "10" comes after "9"; unnumbered keys all tie at
    // Int.MAX_VALUE.
    val firstIndex = firstEntry.key.toIntOrNull() ?: Int.MAX_VALUE
    val secondIndex = secondEntry.key.toIntOrNull() ?: Int.MAX_VALUE
    return firstIndex.compareTo(secondIndex)
  }
}
