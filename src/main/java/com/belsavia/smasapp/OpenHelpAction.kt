/*
 * Help menu handler: it launches drawer work on the given scope, then calls onOpenHelp.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenHelpAction(
    private val coroutineScope: CoroutineScope,
    private val onOpenHelp: () -> Unit,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { DrawerStateSuspendAction(drawerState) }
        // Runs right away and does not wait for the launched coroutine.
        onOpenHelp()
    }


}
