/*
 * Icon and label for a download button, meant to be placed inside a Row.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download

@Composable
fun RowScope.DownloadButtonContent(isDownloading: MutableState<Boolean>) {
    Icon(
        imageVector = Icons.Default.Download,
        contentDescription = "Download image",
        tint = Color.White
    )
    // Reading the state here makes the label switch to "Saving..." as soon as the download flag
    // turns true.
    Text(if (isDownloading.value) "Saving..." else "Download", color = Color.White)
}
