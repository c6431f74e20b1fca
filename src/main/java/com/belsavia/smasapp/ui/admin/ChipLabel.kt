/*
 * Draws one chip's text as a single padded line in the small label style, tinted with
 * chipContentColor.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
internal fun ChipLabel(chip: String) {
    // Long labels are cut to one line and end in an ellipsis instead of wrapping, so the chip
    // never grows taller.
    Text(
        chip,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
        color = chipContentColor(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.labelSmall
    )
}
