/*
 * Renders a small bold caption naming the whiteboard page. The number is printed exactly as
 * passed, with no offset, so 3 gives "Whiteboard Page 3".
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

class WhiteboardPageTitle(private val displayedWhiteboardPage: Int) {

    @Composable
    operator fun invoke() {
        Text(
            text = "Whiteboard Page $displayedWhiteboardPage",
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = Color(0xFF526273),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
