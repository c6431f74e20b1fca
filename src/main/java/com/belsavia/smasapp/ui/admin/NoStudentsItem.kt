/*
 * Renders a single lazy-list item with no index parameter. It shows a fixed message that no
 * students are registered for the schedule, in the secondary text color and bodyMedium style, with
 * 16 dp padding on every side.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val NoStudentsItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "No students registered for this schedule.",
        modifier = Modifier.padding(
            all = 16.dp
        ),
        color = secondaryTextColor(),
        style = MaterialTheme.typography.bodyMedium
    )
}
