/*
 * Shows a bold, centered label whose color follows an on/off flag.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.inkColor
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
private fun LabelTextRow(on: Boolean, label: String) {
    Box(contentAlignment = Alignment.Center) {
        // The text is white when on and the admin ink color when off, at 15sp, so it reads against
        // either state's background.
        Text(
            text = label,
            color = if (on) Color.White else inkColor(),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
