/*
 * Pulls admin sync changes for five record kinds once a minute while the admin dashboard stays
 * open for the same signed-in admin.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private suspend fun CoroutineScope.AdminSyncPollingEffect(
    pullAdminSyncChanges: suspend (List<String>, Boolean) -> Unit,
    adminSession: MutableState<AdminSession?>,
    currentScreen: MutableState<Screen>,
) {
    val username = adminSession.value?.adminUsername?.takeIf { it.isNotBlank() } ?: return
    if (currentScreen.value != Screen.AdminDashboard) return
    // The first pull runs at once; the loop ends on cancellation, a screen change, or a different
    // or missing admin.
    while (isActive && currentScreen.value == Screen.AdminDashboard && adminSession.value?.adminUsername == username) {
        pullAdminSyncChanges(listOf("quiz", "user", "result", "attendance", "announcement"), false)
        delay(60_000L)
    }
}
