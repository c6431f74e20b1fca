package com.belsavia.smasapp

import app.dto.AdminQuizQuestionItem
import com.belsavia.smasapp.ui.admin.tos.TosQuestionGuidance

/**
 * Coroutine body that opens the quiz editor for a guidance entry and its candidate questions.
 */
internal class OpenQuizEditorCoroutine(
    private val openAdminQuizEditorForGuidance: suspend (TosQuestionGuidance, List<AdminQuizQuestionItem>) -> Unit,
    private val guidance: TosQuestionGuidance,
    private val candidates: List<AdminQuizQuestionItem>,
) {
    /**
     * Only forwards the captured guidance and candidates; the list is passed on as given, empty or
     * not.
     */
    suspend fun invoke() {
        openAdminQuizEditorForGuidance(guidance, candidates)
    }
}
