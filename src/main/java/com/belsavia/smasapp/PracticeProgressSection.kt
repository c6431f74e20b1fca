/*
 * Forwards the palette, the possibly null practice progress, the loading flag and the weekly recap
 * callback unchanged to renderPerformanceSection.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import app.dto.StudentPracticeProgressResponse

@Composable
fun PracticeProgressSection(
    visuals: AppPalette,
    practiceProgress: StudentPracticeProgressResponse?,
    isLoading: Boolean,
    onOpenWeeklyRecap: () -> Unit
) {
    renderPerformanceSection(visuals, practiceProgress, isLoading, onOpenWeeklyRecap)
}
