/*
 * Hands the engagement data, the practice-progress data, its loading and failure flags, and the
 * four navigation callbacks unchanged to ProfileContainer, adding no layout or logic of its own.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import app.dto.StudentPracticeEngagementResponse
import app.dto.StudentPracticeProgressResponse

/**
 * Both progress flags are forwarded exactly as given, so how loading and failure combine is
 * decided entirely inside ProfileContainer.
 */
@Composable
private fun EngagementSectionContent(
    engagement: StudentPracticeEngagementResponse,
    practiceProgress: StudentPracticeProgressResponse,
    practiceProgressLoading: Boolean,
    practiceProgressFailed: Boolean,
    onOpenAcademicStatistics: () -> Unit,
    onOpenPractice: () -> Unit,
    onOpenAttendance: () -> Unit,
    onOpenPracticeProgressDetail: () -> Unit
) {
    ProfileContainer(
        engagement = engagement,
        practiceProgress = practiceProgress,
        practiceProgressLoading = practiceProgressLoading,
        practiceProgressFailed = practiceProgressFailed,
        onOpenAcademicStatistics = onOpenAcademicStatistics,
        onOpenPractice = onOpenPractice,
        onOpenAttendance = onOpenAttendance,
        onOpenPracticeProgressDetail = onOpenPracticeProgressDetail
    )
}
