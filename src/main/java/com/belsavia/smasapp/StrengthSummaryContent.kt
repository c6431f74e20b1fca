package com.belsavia.smasapp

import androidx.compose.runtime.Composable

/** Shows the strongest category, the category that needs attention and the progress change.
 *
 * @param strongest The student's strongest category, or null.
 * @param needsAttention The category that needs the most attention, or null.
 * @param progressDelta The progress change, or null.
 * @param visuals The [AppPalette] used to pick theme colors.
 */
@Composable
fun StrengthSummaryContent(
    strongest: StudentAssessmentCategoryStat?,
    needsAttention: StudentAssessmentCategoryStat?,
    progressDelta: Double?,
    visuals: AppPalette
) {
    // Forwards all three nullable values unchanged to ProgressInsights.
    ProgressInsights(strongest, needsAttention, progressDelta, visuals)
}
