/*
 * Suspend action toggling a drawer: it opens the drawer when its current value is Closed and
 * closes it otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue

class OpenDrawerCoroutine(
private val drawerState: DrawerState,
) {
suspend operator fun invoke() {
    if (drawerState.currentValue == DrawerValue.Closed) {
        drawerState.open()
    } else {
        drawerState.close()
    }
}
}
