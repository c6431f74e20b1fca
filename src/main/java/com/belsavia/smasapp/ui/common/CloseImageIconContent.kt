package com.belsavia.smasapp.ui.common

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * An object with invoke lets call sites write CloseImageIconContent() like a composable function.
 */
object CloseImageIconContent {
    @Composable
    operator fun invoke() {
        // Tinted white because it sits on the black image viewer background.
        Icon(
            imageVector = W4.J4_2.a(),
            contentDescription = "Close image",
            tint = Color.White
        )
    }
}
