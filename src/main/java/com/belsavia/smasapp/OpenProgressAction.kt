/*
 * Acts as a no-argument click handler that closes the navigation drawer and opens progress.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class OpenProgressAction(
    private val coroutineScope: CoroutineScope,
    private val onOpenProgress: () -> Unit,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        // launch returns at once, so onOpenProgress runs while the drawer may still be closing.
        coroutineScope.launch { drawerState.close() }
        onOpenProgress()
    }
}
