/*
 * Composable that renders one value as bold headline text in the admin text color, left-aligned
 * and vertically padded.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Shows the current value, or "-" when it is blank
 */
internal class CurrentValueText(
    private val currentValue: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val s = currentValue
        // CenterStart keeps the value at the start edge and vertically centred within the padded
        // box.
        Box(
            modifier = Modifier.padding(vertical = 18.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // ifBlank treats whitespace-only values like empty ones, so "  " shows "-" just as ""
            // does.
            Text(
                text = s.ifBlank { "-" },
                color = adminTextColor(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium,
            )
        }
    }
}
