/*
 * Draws an 18 dp delete icon in the theme's error color; its null content description makes
 * accessibility services skip it, so any meaning has to come from nearby text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun IconContent5() = Icon(
    Icons.Default.Delete,
    contentDescription = null,
    modifier = Modifier.size(18.dp),
    tint = MaterialTheme.colorScheme.error,
)
