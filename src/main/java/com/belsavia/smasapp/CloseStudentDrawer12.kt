/*
 * Suspends its caller while the given drawer state animates closed.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState

private suspend fun closeStudentDrawer12(drawerState: DrawerState) {
    drawerState.close()
}
