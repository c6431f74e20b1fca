/*
 * Renders one line of muted detail text in the small label style, indented with fixed padding.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
private fun DetailTextContent(visuals: AppPalette, detail: String) {
    // maxLines = 1 with Ellipsis means a long detail never wraps, so the row keeps a single-line
    // height.
    Text(text = detail, modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp), color = visuals.mutedText, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.labelSmall
    )
}
