/*
 * Draws a white download icon and a text label inside a row; the label follows a shared
 * downloading flag.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

@Composable
internal fun RowScope.DownloadLabel(isDownloading: MutableState<Boolean>) {
    Icon(
        Icons.Default.Download,
        contentDescription = "Download image",
        tint = Color.White
    )
    // Reading isDownloading.value subscribes this composable to the flag, so it recomposes to show
    // "Saving..." while the flag is true and "Download" when it is false.
    Text(
        text = if (isDownloading.value) "Saving..." else "Download",
        color = Color.White
    )
}
