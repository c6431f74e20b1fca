/*
 * Bold label with 0.4sp letter spacing; its RowScope receiver restricts it to row content such as
 * a button's content slot.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
private fun RowScope.QuizButtonLabel(label: String) {
    Text(
        text = label,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.4.sp,
    )
}
