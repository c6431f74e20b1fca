/*
 * Moves the wizard one step back from [step], using the given number rather than reading
 * `currentStep`.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

/**
 * Back from wizard step [step]: on step 1 the wizard is left through [onExit], on a later step the
 * step before it is shown. It never goes below step 1.
 */
internal fun countDown(onExit: () -> Unit, currentStep: MutableState<Int>, step: Int) {
    if (step <= 1) onExit() else currentStep.value = step - 1
}
