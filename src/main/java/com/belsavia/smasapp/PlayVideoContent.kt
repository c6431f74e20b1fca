/*
 * Singleton composable that draws a compact "Play Video" label: a white 14dp play icon followed by
 * white semibold labelSmall text in one row. It draws no background and handles no clicks, so the
 * white content shows only against whatever the caller places behind it, and any tap action has to
 * come from the enclosing container.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object PlayVideoContent: @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding of 4dp vertically and 9dp horizontally frames the label, spacedBy(4dp) separates
        // icon from text, and vertical centering lines up the 14dp icon with the text.
        androidx.compose.foundation.layout.Row(
            modifier = Modifier.padding(vertical = 4.dp, horizontal = 9.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            androidx.compose.material3.Icon(
                imageVector = Icons.Filled.PlayArrow,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = Color.White
            )
            androidx.compose.material3.Text(
                text = "Play Video",
                color = Color.White,
                fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
