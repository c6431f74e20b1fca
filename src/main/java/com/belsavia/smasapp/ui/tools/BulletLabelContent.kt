/*
 * Renders a label as small bold text, 12sp, after a fixed leading symbol and a space, padded 10dp
 * sideways and 3dp vertically.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun bulletlabelcontent(label: String, dark: Boolean, color: Color) {
    Text(
        text = "\u25cf $label",
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 3.dp),
        color = if (dark) Color.White
    else color,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold
    )

}
