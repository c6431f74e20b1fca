/*
 * Makes a callback passing onExit, the step state and its value read at call time to countDown.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

fun TosStepExitHandler(
    currentStep: MutableState<Int>,
    onExit: () -> Unit,
): () -> Unit = {
    countDown(onExit, currentStep, currentStep.value)
}
