package com.belsavia.smasapp

import androidx.compose.runtime.Composable

/**
 * Wraps the GradientStripe call so the assessments and palette can be handed over as a single
 * composable.
 */
class GradientStripeLambda(
    private val chronological: List<com.belsavia.smasapp.StudentGradedAssessment>,
    private val visuals: AppPalette,
) {
    @Composable
    fun invoke() {
        com.belsavia.smasapp.GradientStripe(visuals = visuals, chronological = chronological)
    }
}
