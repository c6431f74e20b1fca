/*
 * Packages a launch of refreshDetail as a () -> Unit, so a refresh can be handed to anything that
 * expects a plain no-argument callback.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosDetailItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class TosWizardLaunchRefresh(
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val detail: MutableState<TosDetailItem?>,
    private val hasResumedStep: MutableState<Boolean>,
    private val currentStep: MutableState<Int>,
) : () -> Unit {

    /**
     * Each call launches a new coroutine, even while an earlier one is still running.
     */
    override fun invoke() {
        // invoke returns at once; refreshDetail runs later, tied to coroutineScope's lifetime.
        coroutineScope.launch {
            refreshDetail(
                tosId = tosId,
                isLoading = isLoading,
                errorMessage = errorMessage,
                detail = detail,
                hasResumedStep = hasResumedStep,
                currentStep = currentStep,
            )
        }
    }
}
