/*
 * Click handler that starts a reload of the TOS data without blocking the caller. It keeps
 * references to the screen's MutableState holders. On each call it hands all of them to
 * RefreshTosDataCoroutine inside a new coroutine, so whatever that coroutine writes lands in the
 * same state the UI reads.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosComplianceResponse

import androidx.compose.runtime.MutableState
import app.dto.TosExamStateResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class RefreshTosDataAction(
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val isMutating: MutableState<Boolean>,
    private val mutationMessage: MutableState<String?>,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val compliance: MutableState<TosComplianceResponse?>,
    private val tosDetail: MutableState<TosExamStateResponse?>,
    private val correctionCount: MutableState<Int>,
    private val examState: MutableState<TosExamStateResponse?>,
    private val quizDetail: MutableState<TQuizDetailResponse?>,
) : () -> Unit {
    /**
     * Returns as soon as the coroutine is launched; calling again while one is still running
     * starts another in parallel, and both use the same states.
     */
    override fun invoke() {
        coroutineScope.launch {
            RefreshTosDataCoroutine(
                tosId = tosId,
                isMutating = isMutating,
                mutationMessage = mutationMessage,
                isLoading = isLoading,
                errorMessage = errorMessage,
                compliance = compliance,
                tosDetail = tosDetail,
                correctionCount = correctionCount,
                examState = examState,
                quizDetail = quizDetail,
            )
        }
    }
}
