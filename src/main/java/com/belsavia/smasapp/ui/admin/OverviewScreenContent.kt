/*
 * Wraps AdminOverviewScreen in a composable lambda and passes every argument through unchanged, so
 * the overview can be handed to a host as content. The four navigation callbacks are forwarded as
 * given, so what each click does is decided by the caller.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private fun OverviewScreenContent(
    modifier: Modifier,
    isTabletLayout: Boolean,
    kpis: AdminOverviewKpis,
    sessionsToday: Int,
    onSessions: () -> Unit,
    onStudents: () -> Unit,
    onReview: () -> Unit,
    onMessages: () -> Unit
): @Composable () -> Unit {
    return @Composable {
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
