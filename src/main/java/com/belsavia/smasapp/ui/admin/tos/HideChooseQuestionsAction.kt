/*
 * Sets the choose-questions flag to false so that the question picker is hidden.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class HideChooseQuestionsAction(private val showChooseQuestions: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showChooseQuestions.value = false
    }
}
