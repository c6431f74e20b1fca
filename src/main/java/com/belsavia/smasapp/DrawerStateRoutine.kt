/*
 * Opens the given drawer, suspending until its open animation finishes.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState

private suspend fun DrawerStateRoutine(
    drawerState: DrawerState
) {
    drawerState.open()
}
