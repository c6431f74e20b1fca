/*
 * Shows the official grade section by passing grade, grade state, completion rate, progress change
 * and completed count to GradeProgressCard.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

@Composable
fun OfficialGradeSectionContent(
    currentGrade: Double?,
    officialGradeState: NonInstantiableBase,
    completionRate: Double,
    progressDelta: Double?,
    completedCount: Int,
    visuals: AppPalette,
) {
    GradeProgressCard(currentGrade, officialGradeState, completionRate, progressDelta, completedCount, visuals)
}
