/*
 * Queues the dashboard's current daily tip for display when one exists and is flagged to show.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminDailyTip

class PendingDailyTipCoroutine(
private val adminDashboard: AdminDashboardContract,
private val pendingDailyTip: MutableState<AdminDailyTip?>,
) {
suspend operator fun invoke() {
    val tip = adminDashboard.dashboardStore().current()?.dailyTip ?: return
    if (!tip.isShouldShow) return
    // A tip already queued is kept rather than replaced.
    if (pendingDailyTip.value == null) {
        pendingDailyTip.value = tip
    }
}
}
