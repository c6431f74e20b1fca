/*
 * Lays out a start-time button's content as a small clock icon, a 6 dp gap and the current time
 * text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun RowScope.StartTimeButtonContent(timeStart: MutableState<String>) {
    // The icon has a null description because the text next to it carries the meaning.
    Icon(Icons.Filled.Schedule, contentDescription = null, modifier = Modifier.size(16.dp))
    Spacer(Modifier.width(6.dp))
    // A blank or whitespace-only value shows the "Start Time" placeholder, and any other value is
    // shown exactly as stored on one line. Reading timeStart.value here makes the label recompose
    // whenever the state changes.
    Text(if (timeStart.value.isBlank()) "Start Time" else timeStart.value, maxLines = 1)
}
