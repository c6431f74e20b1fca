/*
 * Builds a callback that passes the exit handler, the step state and the count 4 to countDown.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private fun ExitStepAction(onExit: () -> Unit, currentStep: MutableState<Int>): () -> Unit = {
    countDown(onExit, currentStep, 4)
}
