/*
 * Draws a small, bold, centred single-line label whose colour depends on the emphasized flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
private fun LabelTextContent(value: String, emphasized: Boolean) {
    // maxLines of 1 with ellipsis overflow cuts long values short with a trailing ellipsis instead
    // of wrapping; padding is 7dp horizontally and 1dp vertically.
    Text(
        value,
        color = adminTextColor(emphasized = emphasized),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelSmall,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        modifier = Modifier.padding(horizontal = 7.dp, vertical = 1.dp)
    )
}
