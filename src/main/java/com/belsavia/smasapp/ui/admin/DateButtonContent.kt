/*
 * Builds the row content for a date button: a small calendar icon, a gap, then a label that reads
 * the form's date key each time it composes.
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

internal fun DateButtonContent(form: MutableState<HolidayFormState>): @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.DateRange, contentDescription = null, modifier = Modifier.size(18.dp))
    Spacer(modifier = Modifier.width(8.dp))
    val dateKey = form.value.dateKey
    val dateLabel = dateKey?.let { holidayDisplayDate(it) } ?: "Choose a date"
    Text(dateLabel, modifier = Modifier.weight(1f))
}
