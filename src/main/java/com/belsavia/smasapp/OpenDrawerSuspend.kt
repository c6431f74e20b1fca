/*
 * Opens the given navigation drawer and suspends until the opening finishes, so it must be called
 * from a coroutine.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState

private class OpenDrawerSuspend(
    private val drawerState: DrawerState,
) {
    @Suppress("SuspendFunWithoutCoroutineScopeReceiver")
    suspend fun invoke() {
        this.drawerState.open()
    }
}
