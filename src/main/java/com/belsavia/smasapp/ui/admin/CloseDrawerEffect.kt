/*
 * Closes the given drawer, suspending until its close animation finishes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.DrawerState

private suspend fun CloseDrawerEffect(drawerState: DrawerState) {
    drawerState.close()
}
