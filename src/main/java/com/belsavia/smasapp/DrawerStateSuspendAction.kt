/*
 * Suspends until the given drawer state has finished closing the drawer.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState

suspend fun DrawerStateSuspendAction(drawerState: DrawerState) {
    drawerState.close()
}
