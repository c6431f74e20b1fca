/*
 * Click handler that starts closing the drawer in the given scope, then calls the statistics
 * callback.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StudentDashboardScreenOpenStatistics34(
    private val scope: CoroutineScope,
    private val onOpenStatistics: () -> Unit,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            drawerState.close()
        }
        // Runs right away, before the launched drawer close has finished.
        onOpenStatistics()
    }
}
