/*
 * Shows text in the theme's bodySmall style with 8dp padding on every side, so it follows changes
 * to the theme's typography.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LabelTextContent5(text: String) {
    Text(
        text,
        Modifier.padding(8.dp),
        style = MaterialTheme.typography.bodySmall,
    )
}
