/*
 * Holds one shared composable lambda that draws the Info icon at 24 dp inside a Box; the Box adds
 * no size of its own, so it wraps the icon.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import kotlin.jvm.functions.Function2

/**
 * Centered icon tinted with the theme's primary color.
 */
val AdminEmptyStateIconContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        // With a null contentDescription the icon is treated as decorative, and the tint is read
        // from MaterialTheme during composition, so it follows the current theme.
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }
}
