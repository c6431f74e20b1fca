/*
 * Callback that launches the drawer-opening work in the given scope and then calls onOpenProgress
 * at once, without waiting for the launched coroutine to finish.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenDrawerAction2(
    private val coroutineScope: CoroutineScope,
    private val onOpenProgress: () -> Unit,
    private val drawerState: DrawerState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            OpenDrawerEffect3(drawerState)
        }
        onOpenProgress()
    }
}
