/*
 * Wraps the question form fields in a composable invoke and passes the form, topic list, enabled
 * flag and change callback through unchanged.
 */
package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.ui.tools.QuestionForm

import androidx.compose.runtime.Composable

private class TopicsContent(
    private val form: QuestionForm,
    private val topics: List<Pair<*,*>>,
    private val enabled: Boolean,
    private val onChange: (QuestionForm) -> Unit
) {
    @Composable
    fun invoke() {
        QuestionFormFields(
            form = form,
            topics = topics,
            enabled = enabled,
            onChange = onChange
        )
    }
}
