/*
 * Fills a Row-based dropdown button with the current meeting type, followed by a small down-arrow
 * icon.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown

@Suppress("FunctionName")
@Composable
private fun RowScope.MeetingTypeButtonContent(meetingType: MutableState<String>) {
    // Weight 1f gives the text only the width left after the fixed spacer and icon, so a long type
    // is cut with an ellipsis on one line instead of pushing the arrow out.
    Text(
        meetingType.value,
        modifier = Modifier.weight(1f),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
    Spacer(Modifier.width(4.dp))
    Icon(
        Icons.Default.ArrowDropDown,
        contentDescription = null,
        modifier = Modifier.size(16.dp)
    )
}
