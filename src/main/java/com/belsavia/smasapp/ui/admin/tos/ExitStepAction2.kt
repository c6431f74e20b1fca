/*
 * Each time this no-argument callback is invoked, it calls countDown with onExit, currentStep and
 * 2.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class ExitStepAction2(
    private val onExit: () -> Unit,
    private val currentStep: MutableState<Int>
) : Function0<Unit> {

    override fun invoke() {
        countDown(onExit, currentStep, 2)
    }
}
