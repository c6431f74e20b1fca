/*
 * A composable wrapper that draws one graded assessment row by forwarding the assessment, the
 * palette and the click handler to GradedAssessmentRow.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.AppPalette
import com.belsavia.smasapp.StudentGradedAssessment

private class GradedVisualsComposable(
    private val graded: StudentGradedAssessment,
    private val visuals: AppPalette,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        GradedAssessmentRow(graded, visuals, onClick)
    }
}
