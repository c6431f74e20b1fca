/*
 * A click callback that starts the suspending drawerState.close() in the given scope, so invoke
 * returns without waiting for the drawer to close.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CloseDrawerAction(
    private val coroutineScope: CoroutineScope,
    private val drawerState: DrawerState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { drawerState.close() }
    }
}
