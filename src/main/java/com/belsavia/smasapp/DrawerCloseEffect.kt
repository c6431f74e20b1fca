/*
 * Suspending callback that closes the held Material drawer; close() suspends until the closing
 * animation ends.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

internal class DrawerCloseEffect(
    private val drawerState: DrawerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
