/*
 * Closes the drawer and opens grades, as a no-argument function suited to click handlers.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GradesNavigation(
    private val coroutineScope: CoroutineScope,
    private val onOpenGrades: () -> Unit,
    private val drawerState: DrawerState
) : () -> Unit {

    override fun invoke() {
        // Launched, not awaited, since close() suspends.
        coroutineScope.launch {
            drawerState.close()
        }

        onOpenGrades()
    }

}
