/*
 * Writes -1 to the shared add-question sheet position each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ResetAddQuestionSheetAction(
    private val addQuestionSheetAt: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        addQuestionSheetAt.value = -1
    }
}
