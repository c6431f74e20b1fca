package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.dto.TosComplianceCell
import app.dto.TosComplianceResponse
import app.dto.TosDetailItem
import com.belsavia.smasapp.ui.admin.QuizEditorQuestionTarget

/**
 * Opens the guided question editor for a compliance cell, but only when the compliance
 * result has a linked quiz.
 */
@Composable
private fun OpenQuestionEditorHandler(
    current: TosComplianceResponse,
    onOpenGuidedQuestionEditor: (QuizEditorQuestionTarget) -> Unit,
    tosId: Int,
    tosDetail: State<TosDetailItem?>,
): (TosComplianceCell) -> Unit =
    { cell ->
        if (current.linkedQuizId != null) {
            // Without a linked quiz the tap does nothing. tosDetail is read at tap time, so the
            // latest detail is used.
            onOpenGuidedQuestionEditor(
                buildMappingItem(
                    tosId,
                    current.linkedQuizId,
                    cell,
                    tosDetail.value,
                ),
            )
        }
    }
