/*
 * Launches OpenDrawerCoroutine on drawerState in the given scope, then calls onOpenAttendance at
 * once, without waiting for that coroutine to finish.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenDrawerAndAttendance(
    private val coroutineScope: CoroutineScope,
    private val onOpenAttendance: () -> Unit,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { OpenDrawerCoroutine(drawerState).invoke() }
        onOpenAttendance()
    }
}
