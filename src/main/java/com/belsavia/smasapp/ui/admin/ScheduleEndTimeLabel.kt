/*
 * Fills the end-time button's row with a 16 dp calendar icon, a 6 dp gap and the chosen end time.
 * When no end time is set yet, it shows the prompt "End Time".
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
internal fun RowScope.ScheduleEndTimeLabel(timeEnd: MutableState<String>) {
    // With no content description, accessibility services skip the icon and rely on the text
    // beside it.
    Icon(
        imageVector = Icons.Default.DateRange,
        contentDescription = null,
        modifier = Modifier.size(16.dp)
    )
    Spacer(Modifier.width(6.dp))
    // isBlank treats a whitespace-only value as unset, and maxLines 1 keeps the time on one line
    // in a narrow row.
    Text(if (timeEnd.value.isBlank()) "End Time" else timeEnd.value, maxLines = 1)
}
