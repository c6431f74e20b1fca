/*
 * Clears the pending type, then saves the report types that stay on the STANDARD design. The saved
 * list keeps the order of the supported list.
 */
package com.belsavia.smasapp.ui.admin.documents

import app.dto.DocumentDesignsPayload
import androidx.compose.runtime.MutableState

class ComputeReportTypes(
    private val controller: DocumentsController,
    private val payload: DocumentDesignsPayload,
    private val key: String,
    private val pendingType: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        pendingType.value = null
        val design = "STANDARD"
        val currentTypes = payload.supported_report_types.map { it.key }
        // The chosen type (and the answer key that goes with a questionnaire) moves to the standard design.
        val additions = mutableSetOf(key)
        if (key == "QUESTIONNAIRE" && currentTypes.contains("ANSWER_KEY")) {
            additions.add("ANSWER_KEY")
        }
        // A supported type is kept if it is one of the additions or if its assignment is STANDARD,
        // where a missing assignment counts as STANDARD. For example, take supported [A, B,
        // QUESTIONNAIRE, ANSWER_KEY] with A and ANSWER_KEY assigned elsewhere and key
        // QUESTIONNAIRE. The result is [B, QUESTIONNAIRE, ANSWER_KEY].
        val nextTypes = currentTypes.filter { type ->
            additions.contains(type) || (payload.assignments[type] ?: "STANDARD") == design
        }
        controller.saveReportTypes(design, nextTypes)
    }
}
