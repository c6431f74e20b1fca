/*
 * Composable slot that draws the step indicator, using the step and modifier fixed when the object
 * is built.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class StepIndicatorContent(
    private val currentStep: Int,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        StepIndicator(currentStep = currentStep, modifier = modifier)
    }
}
