/*
 * Opens the regenerate-code flow for one class: closes the row's menu, records the class as the
 * target and clears the last error and generated-code message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.StudentClassSummary

/**
 * A dedicated object responsible for handling the 'regenerateCode' action.
 */
class RegenerateCodeAction(
    private val item: StudentClassSummary,
    private val menuExpanded: MutableState<Boolean>,
    private val regenerateClass: MutableState<StudentClassSummary?>,
    private val regenerateError: MutableState<String?>,
    private val regeneratedCodeMessage: MutableState<String?>,
) {
    operator fun invoke() {
        menuExpanded.value = false
        regenerateClass.value = item
        // Both results are reset so the flow starts without another class's outcome.
        regenerateError.value = null
        regeneratedCodeMessage.value = null
    }
}
