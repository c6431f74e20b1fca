/*
 * Lays out button content in a row: an 18 dp video library icon, a 6 dp gap, then a one-line
 * "Video" label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.VideoButtonContent() {
    // The null content description treats the icon as decorative, since the text next to it
    // already names the button.
    Icon(
        imageVector = Icons.Filled.VideoLibrary,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )

    Spacer(modifier = Modifier.width(6.dp))
    // maxLines = 1 keeps the label from wrapping inside a narrow button.
    Text(text = "Video", maxLines = 1)
}
