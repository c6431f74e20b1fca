/*
 * Clears the add-question sheet position by setting its state to null when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ClearQuestionSheetAt(
    private val addQuestionSheetAt: MutableState<Int?>
) : () -> Unit {

    override fun invoke() {
        addQuestionSheetAt.value = null
    }
}
