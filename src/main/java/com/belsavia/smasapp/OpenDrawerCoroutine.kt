package com.belsavia.smasapp

import androidx.compose.material3.DrawerState

/**
 * Coroutine body that opens the navigation drawer.
 */
internal class OpenDrawerCoroutine(
    private val drawerState: DrawerState,
) {
    suspend fun invoke() {
        // Suspends until the drawer has finished opening.
        drawerState.open()
    }
}
