/*
 * Toggles the navigation drawer: each call launches a coroutine in the given scope that opens the
 * drawer when it is closed and closes it otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

internal class HandleToggleDrawerAction(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        scope.launch {
            // The closed state is read when the coroutine runs, not when invoke is called.
            if (drawerState.isClosed) {
                drawerState.open()
            } else {
                drawerState.close()
            }
        }
    }
}
