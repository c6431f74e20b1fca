/*
 * Polls the admin offline-queue sync every two seconds as an extension run inside a coroutine
 * scope, rechecking the shared session and screen state before each pass.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class AdminOfflineQueueSyncLoop(
    private val syncAdminOfflineQueue: suspend (Boolean) -> Unit,
    private val adminSession: MutableState<AdminSession?>,
    private val currentScreen: MutableState<Any?>
) {
    // Keeps syncing the offline queue while the same admin stays on the admin dashboard.
    suspend operator fun CoroutineScope.invoke(): Unit {
        val username = adminSession.value?.adminUsername ?: return
        if (username.isBlank()) return
        if (currentScreen.value != Screen.AdminDashboard) return
        while (isActive && currentScreen.value == Screen.AdminDashboard && adminSession.value?.adminUsername == username) {
            // The wait comes before each sync, so the first sync runs two seconds in, and a screen
            // change during the wait still gets one more sync.
            delay(2000L)
            syncAdminOfflineQueue(false)
        }
    }
}
