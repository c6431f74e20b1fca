/*
 * Opens the drawer, suspending until it finishes; it must be called from a coroutine.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState

private suspend fun OpenDrawerCoroutine2(drawerState: DrawerState) {
    drawerState.open()
}
