/*
 * Builds a callback that, when invoked, stores the given exam question in the removing state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosExamQuestion

private fun SetRemovingQuestionAction(
    question: TosExamQuestion,
    removing: MutableState<TosExamQuestion?>,
): () -> Unit = {
    removing.value = question
}
