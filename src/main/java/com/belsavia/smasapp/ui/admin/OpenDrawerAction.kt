/*
 * Click action that launches a coroutine in the given scope to run OpenDrawerCoroutine on the
 * drawer state, so invoke returns without waiting for it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenDrawerAction(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        openDrawer()
    }

    private fun openDrawer() {
        this.scope.launch { OpenDrawerCoroutine(this@OpenDrawerAction.drawerState)() }
    }
}
