/*
 * Renders the content of a per-item report button. The busyId state is shared by the caller, so
 * setting it to one reportId shows progress on that item only. Every other item keeps its label.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.EducatorContentReportItem

@Composable
fun RowScope.ItemButtonContent(
    item: EducatorContentReportItem,
    label: String,
    busyId: MutableState<Int?>,
) {
    // A spinner replaces the label while this item is the busy one.
    if (busyId.value == item.reportId) {
        // The 16 dp size and 2 dp stroke keep the spinner small enough to sit in the button row.
        CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
    } else {
        Text(label)
    }
}
