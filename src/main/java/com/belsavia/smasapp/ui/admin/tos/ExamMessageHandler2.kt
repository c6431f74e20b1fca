/*
 * Handles an exam-state response by showing its message and then reloading the TOS data in the
 * background. The handler is a function value taking a nullable response, so it can be passed
 * wherever a callback of that shape is expected. All screen state it touches lives in the
 * MutableState holders it was built with.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosExamStateResponse

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ExamMessageHandler2(
    private val scope: CoroutineScope,
    private val examMessage: MutableState<String?>,
    private val tosId: Int,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val compliance: MutableState<ComplianceData?>,
    private val tosDetail: MutableState<TosDetailData?>,
    private val correctionCount: MutableState<Int>,
    private val examState: MutableState<TosExamStateResponse>,
    private val quizDetail: MutableState<QuizDetailData?>
) : (TosExamStateResponse?) -> Unit {
    override fun invoke(state: TosExamStateResponse?) {
        // A null response or a null message leaves the previous message in place instead of
        // clearing it.
        state?.message?.let { examMessage.value = it }
        // The reload runs even when the response is null, and it is cancelled along with the
        // supplied scope.
        scope.launch {
            LoadTosDataCoroutine4(
                tosId,
                isLoading,
                errorMessage,
                compliance,
                tosDetail,
                correctionCount,
                examState,
                quizDetail
            ).invoke()
        }
    }
}
