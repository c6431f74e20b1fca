/*
 * Opens the drawer as a suspend callback that takes a coroutine scope, suspending while
 * DrawerState.open runs.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

class DrawerOpenCoroutine2(
    private val drawerState: DrawerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.open()
    }
}
