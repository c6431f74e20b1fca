/*
 * Acts as a no-argument click handler that closes the navigation drawer and opens classmates.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class OpenClassmatesAction(
    private val coroutineScope: CoroutineScope,
    private val onOpenClassmates: () -> Unit,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        // close() runs in its own coroutine, so the callback fires without waiting for it to
        // finish.
        coroutineScope.launch { drawerState.close() }
        onOpenClassmates()
    }
}
