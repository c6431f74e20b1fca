/*
 * Renders the bold, small "RECENT MESSAGES" label as one lazy list item, with the same padding and
 * styling as the classes heading.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The text color is the scheme's onSurfaceVariant. The size comes from the theme's labelMedium,
 * with bold weight added, and 16dp sits above the label against 8dp below.
 */
@Composable
fun LazyItemScope.StudentMessageDirectoryRecentHeader(colors: ColorScheme) =
    Text(
        "RECENT MESSAGES",
        modifier = Modifier.padding(
            start = 18.dp,
            top = 16.dp,
            end = 18.dp,
            bottom = 8.dp
        ),
        color = colors.onSurfaceVariant,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelMedium
    )
