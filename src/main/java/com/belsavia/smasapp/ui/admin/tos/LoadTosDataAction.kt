/*
 * Wraps the loading of one TOS's data as a no-argument callback. Each invocation launches a new
 * coroutine in the given scope, and that coroutine runs LoadTosDataCoroutine with the stored id
 * and the state holders.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosDetailResponse

import app.dto.TosComplianceResponse

import app.dto.TosExamStateResponse

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadTosDataAction(
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val compliance: MutableState<TosComplianceResponse?>,
    private val tosDetail: MutableState<TosDetailResponse?>,
    private val correctionCount: MutableState<Int>,
    private val examState: MutableState<TosExamStateResponse?>,
    private val quizDetail: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        // The call returns at once and the load runs inside the scope, so cancelling that scope
        // also cancels the load.
        coroutineScope.launch {
            LoadTosDataCoroutine(tosId, isLoading, errorMessage, compliance, tosDetail, correctionCount, examState, quizDetail)
        }
    }
}
