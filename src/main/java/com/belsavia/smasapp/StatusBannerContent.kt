/*
 * Renders a centred column with a badge, a title and a message. The badge stacks two concentric
 * circles behind an icon. Three values come from State objects so an outside animation can drive
 * them. The scale and glow alpha are read during composition, so each change recomposes the badge.
 * The rotation is read inside a graphicsLayer block, so its changes only redo that layer.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Animated status badge (success or error icon inside glowing circles) with a title and a message below it.
 * The badge scale, glow alpha and icon rotation are read from the given states.
 */
private class StatusBannerContent(
    private val title: String,
    private val accent: Color,
    private val message: String,
    private val scale: State<Float>,
    private val glowAlpha: State<Float>,
    private val isError: Boolean,
    private val rotation: State<Float>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The scale applies to the whole badge: both circles and the icon grow or shrink
            // together. It is a graphics-layer transform, so at scale 0.5 the badge looks 44dp
            // wide but still takes up 88dp in layout.
            Box(modifier = Modifier.size(88.dp).scale(scale.value), contentAlignment = Alignment.Center) {
                // Drawn first, so it sits beneath the inner ring. copy replaces the accent's own
                // alpha, so glowAlpha 0.3 gives the accent at 30% opacity.
                Box(modifier = Modifier.size(88.dp).clip(CircleShape).background(accent.copy(alpha = glowAlpha.value)))
                // Centred inside the 88dp glow, this 72dp ring leaves an 8dp band of glow visible
                // on each side. Its fill and border alphas are fixed.
                Box(
                    modifier = Modifier.size(72.dp).clip(CircleShape).background(accent.copy(alpha = 0.14f)).border(2.dp, accent.copy(alpha = 0.4f), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // The title doubles as the content description, so screen readers announce it.
                    // rotationZ is in degrees, about the icon's centre.
                    Icon(
                        imageVector = if (isError) Icons.Filled.ErrorOutline else Icons.Filled.CheckCircle,
                        contentDescription = title,
                        modifier = Modifier.size(38.dp).graphicsLayer { rotationZ = rotation.value },
                        tint = accent
                    )
                }
            }
            Text(title, color = accent, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleLarge)
            // The message uses the theme's onSurface colour rather than the accent, so only the
            // badge and the title change with the status.
            Text(message, color = MaterialTheme.colorScheme.onSurface, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
