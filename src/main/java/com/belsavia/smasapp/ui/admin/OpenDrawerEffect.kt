/*
 * An extension that opens the drawer, suspending until DrawerState.open returns, so it must run in
 * a coroutine.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.DrawerState

private suspend fun DrawerState.openDrawerEffect() {
    open()
}
