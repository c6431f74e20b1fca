/*
 * Shows text with 10dp padding and semibold weight, using one fixed colour when ok is true and a
 * different fixed colour when it is false.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun ColoredTextContent(ok: Boolean, text: String) {
    Text(
        text,
        Modifier.padding(10.dp),
        color = if (ok) Color(0xFF127055) else Color(0xFFC22F4C),
        fontWeight = FontWeight.SemiBold,
    )
}
