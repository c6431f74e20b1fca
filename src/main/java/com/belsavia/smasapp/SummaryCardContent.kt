/*
 * Fills its padded area with the schedule background colour and centers one full-width rounded
 * card inside it. The card's contents come from VisualCardContent, which receives the title,
 * description and icon.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

class SummaryCardContent(
    private val visuals: ScheduleVisuals,
    private val title: String,
    private val description: String,
    private val icon: ImageVector,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // The background is applied before both paddings, so it also fills the inset area.
        // innerPadding is applied first and the fixed 20/24 dp margin is added inside it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(visuals.background)
                .padding(innerPadding)
                .padding(horizontal = 20.dp, vertical = 24.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The surface colour is drawn at 92% opacity, so the background shows faintly through
            // the card, and a 1 dp border in the border colour outlines it.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(28.dp),
                color = visuals.surface.copy(alpha = 0.92f),
                border = BorderStroke(1.dp, visuals.border),
            ) {
                VisualCardContent(visuals, title, description, icon)
            }
        }
    }
}
