/*
 * Opens the guided question editor for the first gap cell of a compliance result, building
 * guidance from the TOS detail state as it is when invoked.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosComplianceCell
import app.dto.TosComplianceResponse
import app.dto.TosDetailItem

class OpenGuidedQuestionEditorAction(
    private val current: TosComplianceResponse,
    private val onOpenGuidedQuestionEditor: (TosQuestionGuidance) -> Unit,
    private val tosId: Int,
    private val firstGap: TosComplianceCell,
    private val tosDetail: MutableState<TosDetailItem?>
) : () -> Unit {
    override fun invoke() {
        // Without a linked quiz nothing happens and the callback is skipped.
        val quizId = current.linked_quiz_id ?: return
        onOpenGuidedQuestionEditor(
            buildTosQuestionGuidance(
                tosId = tosId,
                quizId = quizId,
                cell = firstGap,
                tosDetail = tosDetail.value
            )
        )
    }
}
