/*
 * Draws a small bold status label whose colour comes only from the active flag: the accent colour
 * when it is true and the muted card colour otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Small status chip; a blank status is shown as "Active".
class StatusChipContent(
    private val status: String,
    private val active: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke(p1: Composer?, p2: Int?) {
        // Only the first character is uppercased, so "on hold" becomes "On hold". Because the text
        // does not choose the colour, an "inactive" status with active set to true is still shown
        // in the accent colour.
        val displayStatus = status
            .ifBlank { "active" }
            .replaceFirstChar { it.uppercase() }
        Text(
            text = displayStatus,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
            fontWeight = FontWeight.Bold,
            fontSize = 10.sp,
            color = if (active) Color2.accent else classCardMuted
        )
    }
}
