/*
 * Function object that labels one matching answer entry as "left -> right", using the left_items
 * and right_items arrays of a raw JSON question. Each side falls back to its raw value when no
 * item is found.
 */
package com.belsavia.smasapp.ui.review

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.avatar.getArrayOrEmpty
import app.avatar.toDisplayString
import app.avatar.toIntOrNull

// Item lists are read only when the matching side holds an index.
class MatchRequestLabelMapper(private val question: JsonObject) : (Map.Entry<String, JsonElement>) -> String {
  override fun invoke(entry: Map.Entry<String, JsonElement>): String {
    val leftIndex = entry.key.toIntOrNull()
    val rightIndex = entry.value.toIntOrNull()
    // Example: key "2" shows left_items[2]. Key "x", or an index with no item, shows "x"
    // unchanged.
    val leftLabel = leftIndex?.let { question.getArrayOrEmpty(key = "left_items").getOrNull(it) }?.toDisplayString() ?: entry.key
    val rightLabel = rightIndex?.let { question.getArrayOrEmpty(key = "right_items").getOrNull(it) }?.toDisplayString() ?: entry.value.toDisplayString()
    return "$leftLabel -> $rightLabel"
  }
}
