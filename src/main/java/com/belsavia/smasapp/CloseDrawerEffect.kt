/*
 * Suspending effect that closes the given Material 3 drawer state.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState

class CloseDrawerEffect(
    private val drawerState: DrawerState,
) {
    suspend operator fun invoke() {
        drawerState.close()
    }
}
