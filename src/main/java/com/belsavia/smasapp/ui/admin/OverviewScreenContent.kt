package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.Modifier

/**
 * Wraps the overview screen as content, passing the layout flag, KPIs, today's session count and
 * the four navigation callbacks through unchanged.
 */
private fun OverviewScreenContent(
    modifier: Modifier,
    isTabletLayout: Boolean,
    kpis: AdminOverviewKpis,
    sessionsToday: Int,
    onSessions: Action0,
    onStudents: Action0,
    onReview: Action0,
    onMessages: Action0
): Content2 {
    return Content2 {
        AdminOverviewScreen(
            modifier = modifier,
            isTabletLayout = isTabletLayout,
            kpis = kpis,
            sessionsToday = sessionsToday,
            onSessions = onSessions,
            onStudents = onStudents,
            onReview = onReview,
            onMessages = onMessages
        )
    }
}
