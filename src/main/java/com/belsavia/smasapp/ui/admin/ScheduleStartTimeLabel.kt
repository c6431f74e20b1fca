/*
 * Fills the start-time button's row with a 16 dp calendar icon, a 6 dp gap and the chosen start
 * time. When no start time is set yet, it shows the prompt "Start Time".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun RowScope.ScheduleStartTimeLabel(timeStart: MutableState<String>) {
    // The icon has no content description, so screen readers announce only the time text.
    Icon(
        imageVector = Icons.Default.DateRange,
        contentDescription = null,
        modifier = Modifier.size(16.dp)
    )
    Spacer(Modifier.width(6.dp))
    // Whitespace-only values count as unset through isBlank, and one line keeps the row height
    // steady.
    Text(if (timeStart.value.isBlank()) "Start Time" else timeStart.value, maxLines = 1)
}
