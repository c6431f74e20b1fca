/*
 * Draws a small, bold, uppercase status badge for a TOS summary item.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.TosSummaryItem

@Composable
fun TosStatusLabel(tos: TosSummaryItem, completed: Boolean) {
    androidx.compose.material.Text(
        text = tos.status.let { s -> if (s.equals("completed", ignoreCase = true)) "Completed" else "Draft" }.uppercase(),
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
        color = if (completed) Color.White else Color(0xFF8A5A00),
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.4.sp
    )
}
