/*
 * Draws the download button's content from the shared downloading flag: a 22dp white spinner with
 * a 2dp stroke while a download runs, otherwise a white download icon. Because it reads the
 * state's value, Compose redraws it when the flag changes.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class PostImageViewerProgressIcon(
    private val isDownloading: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (isDownloading.value) {
            CircularProgressIndicator(
                Modifier.size(22.dp),
                Color.White,
                2.dp
            )
        } else {
            // Only the icon carries a content description; the spinner has none.
            Icon(
                Icons.Filled.Download,
                "Download image",
                tint = Color.White
            )
        }
    }
}
