/*
 * Supplies the inner content of a play button as a composable lambda. The icon and the label both
 * draw in a fixed white rather than a theme color, so the caller's surface decides their contrast.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Play icon followed by a "Play Video" label, laid out in a padded row. */
val PlayVideoButtonContent: @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description because the "Play Video" text beside it already
        // names the action, so screen readers announce the text instead.
        Icon(
            Icons.Filled.PlayArrow,
            contentDescription = null,
            modifier = Modifier.size(15.dp),
            tint = Color.White,
        )
        // The text uses the theme's labelSmall style but overrides its color and weight, so only
        // the remaining metrics, such as font size, come from the theme.
        Text(
            "Play Video",
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
