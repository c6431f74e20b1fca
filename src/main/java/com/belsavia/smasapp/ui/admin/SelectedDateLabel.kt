/*
 * Produces row content that shows a date icon, a small gap and then the currently selected date
 * string.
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

/**
 * The returned lambda reads selectedDate.value during composition, so a change to that state
 * recomposes the label with the new date.
 */
internal fun SelectedDateLabel(
    selectedDate: MutableState<String>,
): @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Default.DateRange,
        contentDescription = null,
        modifier = Modifier.size(16.dp),
    )
    Spacer(Modifier.width(6.dp))
    Text(selectedDate.value, maxLines = 1)
}
