/*
 * Opens the navigation drawer from a coroutine, leaving the animation and cancellation to
 * DrawerState.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue

/**
 * Animates to Open and suspends until the animation completes or the coroutine is cancelled.
 */
internal suspend fun OpenDrawerEffect2(drawerState: DrawerState) {
    drawerState.open()
}
