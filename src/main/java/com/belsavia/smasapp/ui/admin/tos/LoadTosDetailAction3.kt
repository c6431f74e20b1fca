/*
 * Turns a TOS detail reload into a plain click handler: each call launches a coroutine in the
 * given scope that runs loadTosDetailCoroutine4 with the id and shared state holders.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosExamStateResponse

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoadTosDetailAction3(
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val detail: MutableState<TosExamStateResponse?>,
    private val hasResumedStep: MutableState<Boolean>,
    private val currentStep: MutableState<Int>
) : () -> Unit {

    override fun invoke() {
        // Launching lets this run from a non-suspending callback; repeated calls start separate
        // coroutines that write the same states.
        coroutineScope.launch {
            loadTosDetailCoroutine4(
                tosId = tosId,
                isLoading = isLoading,
                errorMessage = errorMessage,
                detail = detail,
                hasResumedStep = hasResumedStep,
                currentStep = currentStep
            )
        }
    }
}
