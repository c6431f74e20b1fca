/*
 * Runs a loop that calls the supplied sync callback with both flags false after each five-minute
 * wait. It keeps going while the coroutine is active, the screen is the admin dashboard and the
 * admin username is the one captured at entry.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Re-syncs the server time every five minutes while the same admin stays on the dashboard.
suspend fun CoroutineScope.AdminTimeSyncCoroutine(
    syncAdminServerTime: suspend (Boolean, Boolean) -> Unit,
    adminSession: MutableState<AdminSession?>,
    currentScreen: MutableState<Screen>
) {
    // A null or blank username returns at once, so no sync is ever scheduled without a named
    // admin.
    val activeUsername = adminSession.value?.adminUsername?.takeIf { it.isNotBlank() } ?: return
    if (currentScreen.value != Screen.AdminDashboard) return
    // The conditions are checked only before each wait, so leaving during a delay still lets one
    // more sync run unless the scope is cancelled.
    while (isActive && currentScreen.value == Screen.AdminDashboard && adminSession.value?.adminUsername == activeUsername) {
        delay(5 * 60_000L)
        syncAdminServerTime(false, false)
    }
}
