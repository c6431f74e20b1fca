/*
 * Draws the sign-in footer: a 12dp alert icon and a short note set side by side in one vertically
 * centred row. Both use the same muted tint.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.encoders.alertIconPainter

/**
 * Secure sign-in footer: a small icon followed by a short note.
 */
class LoginFooterContent {

    @Composable
    operator fun ColumnScope.invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = alertIconPainter(),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = Color(0xFF7D735F)
            )
            // The two leading spaces in the text act as the gap between the icon and the note,
            // since the row sets no spacing of its own.
            Text(
                text = "  Secure sign-in · portal.example",
                color = Color(0xFF7D735F),
                fontSize = 11.5.sp
            )
        }
    }
}
