/*
 * Provides row content for an add-schedule button: a 16 dp plus icon, a 6 dp gap, then the label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Typed as a RowScope extension so it fits the content lambda that Material3 buttons take. The
 * icon has no content description because the text beside it already names the action.
 */
val AddScheduleButtonContent: @Composable RowScope.() -> Unit =
    {
        Icon(
            Icons.Default.Add,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text("Add Schedule")
    }
