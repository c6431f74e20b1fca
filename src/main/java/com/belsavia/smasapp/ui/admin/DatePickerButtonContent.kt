/*
 * Lays out the inside of a date picker button row: a small calendar icon, an 8dp gap, then the
 * chosen date or a prompt.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.DatePickerButtonContent(form: State<HolidayFormState>) {
    Icon(
        Icons.Default.DateRange,
        contentDescription = null,
        modifier = Modifier.size(18.dp)
    )
    Spacer(modifier = Modifier.width(8.dp))
    // date_key is read from the form state on each recomposition; when it is null the text reads
    // "Choose a date", otherwise formatDate renders it with false as its second argument, and the
    // weight lets the text fill the rest of the row.
    Text(
        form.value.date_key?.let { formatDate(it, false) } ?: "Choose a date",
        modifier = Modifier.weight(1f)
    )
}
