/*
 * A suspending action that opens the navigation drawer and returns once the drawer state has
 * finished opening.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

internal class OpenDrawerContinuation(private val drawerState: DrawerState) {
    suspend operator fun invoke(scope: CoroutineScope) {
        drawerState.open()
    }
}
