/*
 * Suspends until the drawer's open animation completes.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState

private suspend fun DrawerOpenSuspend2(drawerState: DrawerState) {
    drawerState.open()
}
