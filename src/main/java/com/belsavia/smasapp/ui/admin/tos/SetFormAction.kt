/*
 * Callback that replaces the shared question form state with the form it receives.
 */
package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.ui.tools.QuestionForm

import androidx.compose.runtime.MutableState

private class SetFormAction(private val form: MutableState<QuestionForm>) :
    (QuestionForm) -> Unit {
    override fun invoke(p1: QuestionForm) {
        form.value = p1
    }
}
