/*
 * Opens the navigation drawer. open() suspends, so it is launched on the given scope and the
 * action returns right away.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StudentDashboardOpenDrawerAction(
    private val coroutineScope: CoroutineScope,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { drawerState.open() }
    }
}
