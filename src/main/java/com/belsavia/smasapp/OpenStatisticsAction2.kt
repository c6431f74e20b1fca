/*
 * Starts closing the drawer in a coroutine and calls onOpenStatistics right away, without waiting
 * for close() to finish.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenStatisticsAction2(
    private val coroutineScope: CoroutineScope,
    private val onOpenStatistics: () -> Unit,
    private val drawerState: DrawerState
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch { drawerState.close() }
        onOpenStatistics()
    }
}
