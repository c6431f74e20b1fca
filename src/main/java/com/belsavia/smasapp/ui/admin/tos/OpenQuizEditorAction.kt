/*
 * Builds a callback that closes the viewed cell and then opens the quiz editor for the given
 * target.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosComplianceResponse
import com.belsavia.smasapp.ui.admin.QuizEditorQuestionTarget

/**
 * The viewed cell is always cleared. The editor opens only if the compliance result has a linked
 * quiz id, which is converted with toInt first.
 */
private fun <T> OpenQuizEditorAction(
    viewingCell: MutableState<T?>,
    compliance: MutableState<TosComplianceResponse?>,
    onOpenQuizEditorById: (Int, QuizEditorQuestionTarget) -> Unit,
): (QuizEditorQuestionTarget) -> Unit = { target ->
    viewingCell.value = null
    compliance.value?.linkedQuizId?.let { onOpenQuizEditorById(it.toInt(), target) }
}
