/*
 * Draws a status badge's text: the status label in bold label-medium type, in the caller's color,
 * with 10 dp horizontal and 4 dp vertical padding; it draws no background itself.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun TosStatusBadgeContent(status: TosStatus, color: Color) {
    Text(
        status.label,
        Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
        color = color,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelMedium
    )
}
