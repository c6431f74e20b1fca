/*
 * Composable empty state for a class with no materials: a tinted circular icon above a bold title
 * and a muted explanatory line, all centered. Colors come from the supplied palette, while text
 * styles come from the current Material theme.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import util.EmptyStateIcons

class EmptyMaterialsContent(
    private val visuals: AppPalette,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Read once so both texts below share the same theme typography.
        val typography = MaterialTheme.typography
        // The outer column puts 14 dp between the icon badge and the text block and centers both
        // horizontally.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A 58 dp accent-container circle; the 30 dp icon inside leaves a 14 dp ring on each
            // side, since (58 - 30) / 2 = 14.
            Box(
                modifier = Modifier
                    .size(58.dp)
                    .background(visuals.accentContainer, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // The icon has no content description, so accessibility services skip it and read
                // the texts instead.
                Icon(
                    imageVector = EmptyStateIcons.materials(),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    tint = visuals.accent,
                )
            }
            // The inner column keeps the two texts only 4 dp apart so they read as one block.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = "No materials posted yet.",
                    color = visuals.textPrimary,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = typography.subtitle2,
                )
                // The explicit 18 sp line height overrides the caption style's spacing for this
                // wrapping text.
                Text(
                    text = "Shared files, handouts, links, and class resources will appear here.",
                    color = visuals.textSecondary,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp,
                    style = typography.caption,
                )
            }
        }
    }
}
