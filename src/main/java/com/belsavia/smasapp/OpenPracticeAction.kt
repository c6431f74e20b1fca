/*
 * Acts as a no-argument click handler that closes the navigation drawer and opens practice.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class OpenPracticeAction(
    private val coroutineScope: CoroutineScope,
    private val onOpenPractice: () -> Unit,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        // launch returns at once, so onOpenPractice runs while the drawer may still be closing.
        coroutineScope.launch { drawerState.close() }
        onOpenPractice()
    }
}
