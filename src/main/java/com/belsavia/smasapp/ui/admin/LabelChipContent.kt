/*
 * Draws a chip's text label centered inside fixed padding, in the accent color when selected and
 * in the inactive color otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class LabelChipContent(val selected: Boolean, val accent: Color, val label: String) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // The 14dp horizontal and 9dp vertical padding sets the chip's size around the label text.
        Box(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 9.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                label,
                color = if (selected) accent else inactiveColor(),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}
