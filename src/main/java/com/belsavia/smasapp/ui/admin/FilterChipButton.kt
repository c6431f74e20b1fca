/*
 * Draws a rounded, clickable chip label for filter choices, switching background, border and text
 * colors between an emerald-tinted active look and a muted inactive one.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun FilterChipButton(
    label: String,
    modifier: Modifier = Modifier,
    active: Boolean,
    onClick: () -> Unit,
) {
    // One shape instance is shared by clip and border so the fill and the outline follow the same
    // corners.
    val cornerShape = RoundedCornerShape(AdminRadius.md)
    // Modifier order matters here: clip comes before background so the fill is rounded, and
    // clickable precedes padding so the padded area also receives taps.
    Box(
        modifier = modifier
            .clip(cornerShape)
            .background(
                if (active) AdminColors.emerald.copy(alpha = 0.20f)
                else Color.White.copy(alpha = 0.04f),
            )
            .border(
                width = 1.dp,
                color = if (active) AdminColors.emerald.copy(alpha = 0.35f)
                else AdminColors.borderSubtle,
                shape = cornerShape,
            )
            .clickable(onClick = onClick)
            .padding(vertical = 9.dp, horizontal = AdminSpace.s),
        contentAlignment = Alignment.Center,
    ) {
        // Text color follows active as well, giving emeraldLight when selected and textTertiary
        // otherwise.
        Text(
            text = label,
            fontSize = 11.sp,
            fontWeight = FontWeight.ExtraBold,
            letterSpacing = AdminType.TRACK_WIDEST,
            color = if (active) AdminColors.emeraldLight else AdminColors.textTertiary,
        )
    }
}
