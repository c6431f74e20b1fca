/*
 * Stores a step number and accent colour and forwards them to stepIndicator when invoked as a
 * (Composer, Int) function.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import components.stepIndicator

class StepIndicatorWrapper(
    private val step: Int,
    private val accentColor: Color
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {

        stepIndicator(
            step =
                step,

            accentColor =
                accentColor
        )
    }
}
