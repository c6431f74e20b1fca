/*
 * Builds a callback that passes countDown the step state together with its value as read at click
 * time.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal fun exitAtCurrentStepAction(
    onExit: () -> Unit,
    currentStep: MutableState<Int>
): () -> Unit = {
    countDown(onExit, currentStep, currentStep.value)
}
