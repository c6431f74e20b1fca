/*
 * Stores an edited question at its index, then clears the check and editing-index states.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import com.google.gson.JsonObject

private class SaveQuestionHandler(
    private val questions: MutableState<List<JsonObject>>,
    private val index: Int,
    private val check: MutableState<Int?>,
    private val editingIndex: MutableState<Int?>,
) : (JsonObject) -> Unit {
    override fun invoke(updated: JsonObject) {
        val list = ArrayList(questions.value)
        // An index past the end appends instead: with 3 questions, index 3 adds a fourth entry
        // rather than replacing one.
        if (index < list.size) list[index] = updated else list.add(updated)
        questions.value = list
        check.value = null
        editingIndex.value = null
    }
}
