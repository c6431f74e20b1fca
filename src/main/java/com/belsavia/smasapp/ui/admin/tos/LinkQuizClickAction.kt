/*
 * Builds a click handler that opens the guided question editor for a linked quiz and the first gap
 * cell.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosComplianceCell
import app.dto.TosDetailItem

internal fun LinkQuizClickAction(
    linkedQuizId: Int?,
    firstGap: TosComplianceCell?,
    onOpenGuidedQuestionEditor: (TosGuidedQuestionMappingItem) -> Unit,
    tosId: Int,
    tosDetail: MutableState<TosDetailItem?>,
): () -> Unit = {
    if (linkedQuizId != null && firstGap != null) {
        // The click does nothing unless both a linked quiz and a gap exist. tosDetail.value is
        // read at click time, not when the handler is built, so it may still be null.
        onOpenGuidedQuestionEditor(
            buildGuidedQuestionMappingItem(
                tosId = tosId,
                quizId = linkedQuizId,
                cell = firstGap,
                tos = tosDetail.value,
            )
        )
    }
}
