/*
 * Suspends until drawerState has finished closing the drawer.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState

suspend fun DrawerCloseCoroutine(drawerState: DrawerState) {
    drawerState.close()
}
