/*
 * Wraps a TOS detail reload as a no-argument callback: each call launches LoadTosDetailCoroutine3
 * in the given scope with the same id and state holders, so repeated calls start independent loads
 * that write into the same states.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LoadTosDetailAction2(
    private val scope: CoroutineScope,
    private val tosId: Int,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val detail: MutableState<TosDetail?>,
    private val hasResumedStep: MutableState<Boolean>,
    private val currentStep: MutableState<Int?>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            LoadTosDetailCoroutine3(
                tosId, isLoading, errorMessage, detail, hasResumedStep, currentStep
            )()
        }
    }
}
