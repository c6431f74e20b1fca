/*
 * Shows a label above a value, centered, with the label uppercased in muted small text and the
 * value in extra-bold.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun InfoRow(
    label: String,
    value: String,
    emphasized: Boolean = false,
    low: Boolean = false
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = label.uppercase(),
            style = MaterialTheme.typography.labelSmall,
            color = AdminColors.mutedTextColor(),
        )
        Text(
            text = value,
            color = if (low) LowRed else if (emphasized) Color(0xFF2251CC) else AdminColors.primaryTextColor(),
            fontWeight = FontWeight.ExtraBold,
        )
    }
}
