package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class LiveTextContent(
    private val text: String,
    private val color: Color,
    private val textColor: Color
) {
    @Composable
    operator fun invoke() {
        // Passes the stored text and colours straight to LivePill.
        LivePill(this@LiveTextContent.text, this@LiveTextContent.color, this@LiveTextContent.textColor)
    }
}
