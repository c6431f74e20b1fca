/*
 * Starts a call to LoadTosScreenAction for one TOS id inside the given coroutine scope. It hands
 * over the loading, error, detail, resumed-step and current-step states that it holds.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoadTosDetailAction(
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val detail: MutableState<TosDocumentDetailWrapper?>,
    private val hasResumedStep: MutableState<Boolean>,
    private val currentStep: MutableState<TosWizardStep>
) : () -> Unit {
    override fun invoke() {
        // invoke returns before the load runs, and cancelling coroutineScope also cancels the
        // launched call.
        coroutineScope.launch {
            LoadTosScreenAction(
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
