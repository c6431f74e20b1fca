/*
 * Click callback that writes the type captured at construction into the shared question type
 * state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class SetQuestionTypeAction(
    private val type: String,
    private val questionType: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        questionType.value = type
    }
}
