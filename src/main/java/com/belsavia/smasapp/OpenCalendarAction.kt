/*
 * Menu action that starts closing the drawer and opens the calendar.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenCalendarAction(
    private val coroutineScope: CoroutineScope,
    private val onOpenCalendar: () -> Unit,
    private val drawerState: DrawerState,
) : () -> Unit {
    override fun invoke() {
        // close() is launched rather than awaited, so onOpenCalendar runs at once while the drawer
        // is still closing.
        coroutineScope.launch { drawerState.close() }
        onOpenCalendar()
    }
}
