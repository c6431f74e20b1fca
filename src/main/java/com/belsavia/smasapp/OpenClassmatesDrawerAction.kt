/*
 * Click handler that starts DrawerOpenCoroutine2 on the drawer state in a new coroutine, then
 * calls onOpenClassmates.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenClassmatesDrawerAction(
    private val coroutineScope: CoroutineScope,
    private val onOpenClassmates: Function0<Unit>,
    private val drawerState: DrawerState,
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch {
            DrawerOpenCoroutine2(drawerState)(this)
        }
        // Runs straight after launch returns, without waiting for the launched coroutine to
        // finish.
        onOpenClassmates()
    }
}
