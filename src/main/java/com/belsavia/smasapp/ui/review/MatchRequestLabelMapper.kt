package com.belsavia.smasapp.ui.review

import N5.o_2
import N5.r_2
import app.avatar.getArrayOrEmpty
import app.avatar.toDisplayString
import app.avatar.toIntOrNull

// Item lists are read only when the matching side holds an index.
class MatchRequestLabelMapper(private val question: r_2) : (Map.Entry<String, o_2>) -> String {
  override fun invoke(entry: Map.Entry<String, o_2>): String {
    val leftIndex = entry.key.toIntOrNull()
    val rightIndex = entry.value.toIntOrNull()
    // A missing "left_items" array reads as empty, so any index falls back to the raw key.
    val leftLabel = leftIndex?.let { question.getArrayOrEmpty(name = "left_items").getOrNull(it) }?.toDisplayString() ?: entry.key
    // An index past the end of "right_items" shows the value's own display string.
    val rightLabel = rightIndex?.let { question.getArrayOrEmpty(name = "right_items").getOrNull(it) }?.toDisplayString() ?: entry.value.toDisplayString()
    return "$leftLabel -> $rightLabel"
  }
}
