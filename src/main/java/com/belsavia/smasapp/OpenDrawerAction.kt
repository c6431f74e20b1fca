/*
 * A click callback that launches CloseDrawerEffect2 with the drawer state in the given scope and
 * returns without waiting for it.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenDrawerAction(
    private val coroutineScope: CoroutineScope,
    private val drawerState: DrawerState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { CloseDrawerEffect2(drawerState) }
    }
}
