/*
 * Closes the drawer and opens the calendar when invoked as a no-argument function.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CalendarNavigation(
    private val coroutineScope: CoroutineScope,
    private val onOpenCalendar: () -> Unit,
    private val drawerState: DrawerState
) : () -> Unit {

    override fun invoke() {
        coroutineScope.launch {
            drawerState.close()
        }

        // Called immediately; the drawer may still be closing.
        onOpenCalendar()
    }

}
