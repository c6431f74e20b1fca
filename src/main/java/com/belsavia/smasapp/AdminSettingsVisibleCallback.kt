/*
 * Handles the admin settings panel being shown or hidden. Each call stores the new visibility in
 * shared Compose state, and hiding the panel clears the tracker's settings failures.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.admin.RefreshTier

import com.belsavia.smasapp.ui.admin.GroupRefreshTracker
import kotlinx.coroutines.launch

internal class AdminSettingsVisibleCallback(
    private val adminRefreshSchedule: GroupRefreshTracker,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val adminSettingsVisible: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val adminRefreshMutex: app.sync.CoroutineMutex,
    private val refreshAdminDashboardGroups: suspend (Boolean, Set<RefreshTier>) -> Unit,
) :
    kotlin.jvm.functions.Function1<kotlin.Boolean, kotlin.Unit> {
    override fun invoke(visible: kotlin.Boolean) {
        adminSettingsVisible.value = visible
        if (!visible) {
            adminRefreshSchedule.resetSettingsFailures()
        } else if (adminRefreshSchedule.tryStartSettingsSync()) {
            coroutineScope.launch {
                AdminRefreshCoroutine(
                    adminRefreshMutex = adminRefreshMutex,
                    adminRefreshSchedule = adminRefreshSchedule,
                    refreshAdminDashboardGroups = refreshAdminDashboardGroups,
                ).invoke(this)
            }
        }
    }
}
