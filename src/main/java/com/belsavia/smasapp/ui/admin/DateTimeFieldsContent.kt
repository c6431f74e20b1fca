/*
 * Lays out the date and time fields as two full-width SwatchButton entries stacked 12dp apart,
 * each showing its current text and an icon. The text values are read during composition, so
 * changes to them recompose the fields. The two picker flags are passed as MutableState holders to
 * the click actions.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class DateTimeFieldsContent(
    private val dateTextState: MutableState<String>,
    private val showDatePickerState: MutableState<Boolean>,
    private val timeTextState: MutableState<String>,
    private val showTimePickerState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        val dateText = dateTextState.value
        // The picker flags stay as MutableState objects rather than values, so the actions receive
        // the shared state holder itself, not a snapshot of its value.
        val showDatePicker = showDatePickerState
        val timeText = timeTextState.value
        val showTimePicker = showTimePickerState
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // remember without keys builds each click action on first composition and reuses it on
            // recomposition, keeping the state holder it was given then.
            SwatchButton(
                value = dateText,
                label = "Date",
                modifier = Modifier.fillMaxWidth(),
                content = { Icon(Icons.Default.DateRange, contentDescription = null) },
                onClick = remember { ShowDatePickerAction3(showDatePicker) }
            )
            SwatchButton(
                value = timeText,
                label = "Time",
                modifier = Modifier.fillMaxWidth(),
                content = { Icon(Icons.Default.Schedule, contentDescription = null) },
                onClick = remember { OpenTimePickerAction(showTimePicker) }
            )
        }
    }
}
