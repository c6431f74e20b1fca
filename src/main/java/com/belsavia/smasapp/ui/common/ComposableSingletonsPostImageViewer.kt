/*
 * Holds one fixed composable, a white close icon with a content description for accessibility,
 * kept as a singleton field so every reader shares the same lambda instance.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object `ComposableSingletons$PostImageViewerKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close image",
            tint = Color.White
        )
    }
}
