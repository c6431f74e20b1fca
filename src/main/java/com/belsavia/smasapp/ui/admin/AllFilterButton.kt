/*
 * Renders a compact delete icon followed by an "All" label. Everything is scaled down: a 12 dp
 * icon, a 3 dp gap and 10 sp text, for a dense row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The label copies the theme's labelSmall style and overrides only the font size, so colour,
 * weight and spacing still follow the theme. The icon has no content description, which leaves the
 * text as the accessible label.
 */
val AllFilterButton: @Composable RowScope.() -> Unit =
    {
        Icon(
            Icons.Default.Delete,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
        )
        Spacer(modifier = Modifier.width(3.dp))
        Text(
            "All",
            style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp),
        )
    }
