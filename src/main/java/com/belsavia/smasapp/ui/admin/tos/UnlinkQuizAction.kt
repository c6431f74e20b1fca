/*
 * Wraps the unlinkQuiz call as a no-argument function so a button can trigger it. Every state
 * holder is handed on as the same object it was constructed with, so whatever unlinkQuiz writes to
 * the busy flags, messages, or the compliance, TOS and quiz detail states is seen by the screen
 * that owns them.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminQuizDetailItem
import app.dto.TosComplianceResponse
import app.dto.TosDetailItem
import kotlinx.coroutines.CoroutineScope

/**
 * Unlink quiz from TOS.
 */
class UnlinkQuizAction(
    private val scope: CoroutineScope,
    private val tosId: Int,
    private val isMutating: MutableState<Boolean>,
    private val mutationMessage: MutableState<String?>,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val compliance: MutableState<TosComplianceResponse?>,
    private val tosDetail: MutableState<TosDetailItem?>,
    private val quizDetail: MutableState<AdminQuizDetailItem?>
) : () -> Unit {
    override fun invoke() {
        unlinkQuiz(
            scope = scope,
            tosId = tosId,
            isMutating = isMutating,
            mutationMessage = mutationMessage,
            isLoading = isLoading,
            errorMessage = errorMessage,
            compliance = compliance,
            tosDetail = tosDetail,
            quizDetail = quizDetail
        )
    }
}
