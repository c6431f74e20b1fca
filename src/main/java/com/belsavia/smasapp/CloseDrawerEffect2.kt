/*
 * Closes the given drawer and suspends until its close animation finishes.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState

internal suspend fun CloseDrawerEffect2(drawerState: DrawerState) {
    drawerState.close()
}
