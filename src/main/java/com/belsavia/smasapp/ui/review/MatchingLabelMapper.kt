/*
 * Gives the same "left -> right" labeling as MatchRequestLabelMapper, but reads leftItems and
 * rightItems from a typed QuizQuestion. A null item list is treated like a missing item.
 */
package com.belsavia.smasapp.ui.review

import com.google.gson.JsonElement
import app.avatar.toDisplayString
import app.avatar.toIntOrNull
import app.dto.QuizQuestion

// Turns an index-to-index pair into "left -> right" labels, falling back to the raw values.
class MatchingLabelMapper(private val question: QuizQuestion) : (Map.Entry<String, JsonElement>) -> String {
  override fun invoke(entry: Map.Entry<String, JsonElement>): String {
    val leftIndex = entry.key.toIntOrNull()
    val rightIndex = entry.value.toIntOrNull()
    // Example: with two left items, key "5" finds no item and shows as "5".
    val leftLabel = leftIndex
      ?.let { question.leftItems?.getOrNull(it) }
      ?: entry.key
    val rightLabel = rightIndex
      ?.let { question.rightItems?.getOrNull(it) }
      ?: entry.value.toDisplayString()
    return "$leftLabel -> $rightLabel"
  }
}
