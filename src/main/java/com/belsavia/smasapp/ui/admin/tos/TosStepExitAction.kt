/*
 * Calls countDown with onExit, currentStep and the argument 1.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

fun TosStepExitAction(onExit: () -> Unit, currentStep: MutableState<Int>) {
    countDown(onExit, currentStep, 1)
}
