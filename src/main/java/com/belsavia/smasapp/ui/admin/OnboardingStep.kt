/*
 * Private wrapper that passes the step index, the window anchor store and the next and skip
 * callbacks to OnboardingStepContent.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

@Composable
private fun OnboardingStep(
    stepIndex: Int,
    anchors: WindowAnchorStore,
    onNext: () -> Unit,
    onSkip: () -> Unit,
) = OnboardingStepContent(stepIndex, anchors, onNext, onSkip)
