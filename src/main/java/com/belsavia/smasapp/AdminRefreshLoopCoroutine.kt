package com.belsavia.smasapp

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.admin.GroupRefreshTracker
import com.belsavia.smasapp.ui.admin.RefreshGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import app.dto.AdminSession

/**
 * Background refresh for the admin dashboard: every 10s refreshes the groups that are due
 * and re-syncs the server time at most once a minute, as long as the same admin stays on
 * the dashboard.
 */
suspend fun CoroutineScope.runAdminRefreshLoop(
    adminRefreshMutex: Mutex,
    adminRefreshSchedule: GroupRefreshTracker,
    refreshAdminDashboardGroups: suspend (showLoading: Boolean, groups: Set<RefreshGroup?>?) -> Unit,
    syncAdminServerTime: suspend (showError: Boolean, forceRecalibration: Boolean?) -> Unit,
    adminSession: MutableState<AdminSession?>,
    currentScreen: MutableState<Screen>,
    isLoadingAdminDashboard: MutableState<Boolean>,
    isSyncingAdminQueue: MutableState<Boolean>,
    adminSettingsVisible: MutableState<Boolean>,
    adminLastTimeSyncEpochMs: MutableLongState,
) {
    // Blank or missing admin username ends the loop before it starts.
    val adminUsername =
        adminSession.value
            ?.adminUsername
            ?.takeIf { it.isNotBlank() }
            ?: return
    if (currentScreen.value != Screen.AdminDashboard) return
    if (adminSession.value?.adminUsername != adminUsername) return
    // Exits when cancelled, when the screen changes, or when a different admin signs in, checked
    // once per 10s pass.
    while (isActive && currentScreen.value == Screen.AdminDashboard) {
        val session = adminSession.value
        if (session?.adminUsername != adminUsername) break
        // tryLock skips this pass rather than waiting when another refresh holds the mutex, as
        // does an ongoing load or queue sync.
        if (!isLoadingAdminDashboard.value &&
            !isSyncingAdminQueue.value &&
            adminRefreshMutex.tryLock()
        ) {
            try {
                // Settings retry only while the settings panel is visible and the tracker allows
                // it; those groups are then added to the due set.
                val trySettings = adminSettingsVisible.value && adminRefreshSchedule.tryStartSettingsRetry()
                val dueGroups =
                    adminRefreshSchedule.getGroupsDueForRefresh() +
                        if (trySettings) RefreshGroup.settingsGroups() else emptySet()
                if (dueGroups.isNotEmpty()) {
                    refreshAdminDashboardGroups(false, dueGroups)
                }
                // Settings failure is recorded after every settings retry pass, whether or not
                // refresh ran.
                if (trySettings) {
                    adminRefreshSchedule.recordSettingsFailure()
                }
            } finally {
                // Unlock in finally so a failed refresh cannot leave the mutex held and block
                // every later pass.
                adminRefreshMutex.unlock()
            }
        }
        // Time sync runs outside the mutex, even on skipped passes; e.g. last sync 65_000 ms ago
        // triggers it.
        if (System.currentTimeMillis() - adminLastTimeSyncEpochMs.longValue >= 60_000L) {
            syncAdminServerTime(false, false)
        }
        delay(10_000L)
    }
}
