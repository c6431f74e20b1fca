/*
 * Shows the Material Close icon in white and labels it "Close image" for accessibility; the object
 * is called like a function from composable code.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

object CloseImageIconContent {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close image",
            tint = Color.White
        )
    }
}
