/*
 * Suspends while the drawer opens, so it must run inside a coroutine.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState

class OpenDrawerEffect(
    private val drawerState: DrawerState
) {
    suspend operator fun invoke() {
        drawerState.open()
    }
}
