/*
 * Action that opens the choose-questions view by setting its shared flag to true.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class TosShowChooseQuestionsAction(
    val showChooseQuestions: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showChooseQuestions.value = true;
    }
}
