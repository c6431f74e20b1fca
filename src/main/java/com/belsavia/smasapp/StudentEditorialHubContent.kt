/*
 * Fills the student hub scaffold body with one of three sections, picked by the shared view state,
 * over a background that depends on whether the editorial hub is shown. The achievements section's
 * progress action sets the view to PROGRESS, and the progress section's exercises action sets it
 * to EXERCISES, so child callbacks write the same state this function reads. Any other view value,
 * EXERCISES included, draws only the empty background here.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.student.theme.LocalStudentTokens
import app.dto.StudentPracticeEngagementResponse
import app.dto.StudentPracticeProgressResponse

@Composable
private fun StudentHubScaffoldContent(
    showEditorialHub: Boolean,
    visuals: AppPalette,
    engagement: StudentPracticeEngagementResponse,
    practiceProgress: StudentPracticeProgressResponse,
    practiceProgressLoading: Boolean,
    practiceProgressFailed: Boolean,
    onOpenAcademicStatistics: () -> Unit,
    onOpenPractice: () -> Unit,
    onOpenAttendance: () -> Unit,
    view: MutableState<DestinationKind>,
    innerPadding: PaddingValues
) {
    // The editorial hub takes its background from the student theme tokens of the current
    // composition; otherwise the app palette background is used.
    val universalBg = if (showEditorialHub) {
        Modifier.background(LocalStudentTokens.current.colors.background)
    } else {
        Modifier.background(visuals.background)
    }
    // The background is applied before the inner padding, so it fills the area under the scaffold
    // bars while the content itself is inset.
    Box(
        modifier = Modifier.fillMaxSize().then(universalBg).padding(innerPadding),
        contentAlignment = Alignment.TopStart
    ) {
        when (view.value) {
            DestinationKind.ACHIEVEMENTS -> {
                StudentEditorialHubContent(
                    engagement = engagement,
                    practiceProgress = practiceProgress,
                    practiceProgressLoading = practiceProgressLoading,
                    practiceProgressFailed = practiceProgressFailed,
                    onOpenAcademicStatistics = onOpenAcademicStatistics,
                    onOpenPractice = onOpenPractice,
                    onOpenAttendance = onOpenAttendance,
                    onShowProgress = { view.value = DestinationKind.PROGRESS }
                )
            }
            DestinationKind.PROGRESS -> renderPerformanceSection(
                visuals = visuals,
                practiceProgress = practiceProgress,
                practiceProgressLoading = practiceProgressLoading,
                onShowExercises = { view.value = DestinationKind.EXERCISES }
            )
            DestinationKind.WEEKLY_STATS -> WeeklyStatsScreen(
                visuals = visuals,
                onOpenPractice = onOpenPractice
            )
            else -> Unit
        }
    }
}
