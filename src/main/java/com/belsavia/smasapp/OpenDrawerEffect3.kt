/*
 * Suspending step that opens the drawer, so it must run in a coroutine.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState

internal suspend fun OpenDrawerEffect3(drawerState: DrawerState) {
    drawerState.open()
}
