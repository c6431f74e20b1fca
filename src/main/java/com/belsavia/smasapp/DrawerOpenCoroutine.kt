/*
 * Coroutine body that opens the drawer; DrawerState.open is a suspend function that animates the
 * drawer, so it has to run inside a coroutine.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

class DrawerOpenCoroutine(private val drawerState: DrawerState) : (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.open()
    }
}
