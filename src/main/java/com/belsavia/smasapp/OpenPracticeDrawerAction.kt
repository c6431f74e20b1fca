package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class OpenPracticeDrawerAction(
    private val coroutineScope: CoroutineScope,
    private val onOpenPractice: () -> Unit,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        // Closing the drawer suspends, so it runs in the scope while the callback fires at once.
        coroutineScope.launch { drawerState.close() }
        onOpenPractice()
    }
}
