/*
 * Shows a small bold caption naming the current whiteboard page, in a fixed grey rather than a
 * theme colour.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

private class WhiteboardPageLabel(
    private val displayedWhiteboardPage: Int
) {
    @Composable
    fun Content() {
        // The number is printed exactly as passed in, so the caller decides whether pages count
        // from 0 or 1.
        Text(
            "Whiteboard Page $displayedWhiteboardPage",
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = Color(0xFF526273),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
