/*
 * Text-change handler for the bulk score dialog that stores each newly typed value and wipes any
 * earlier validation message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class GradebookBulkScoreDialogInputChange(
    private val inputValue: MutableState<String>,
    private val validationMessage: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(it: String) {
        inputValue.value = it
        validationMessage.value = null
    }
}
