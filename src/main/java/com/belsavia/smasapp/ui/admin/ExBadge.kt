/*
 * Draws a small bold "EX" tag with 4dp side padding, a fixed color and a fixed 10sp size, so
 * neither the color nor the size follows the theme typography.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val ExBadge: @Composable () -> Unit = {
    Text(
        "EX",
        Modifier.padding(horizontal = 4.dp),
        color = Color(4282994775L),
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
    )
}
