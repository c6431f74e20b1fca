/*
 * Adds one square card per announcement to a lazy grid. A card shows a round badge with the
 * title's first character, the upper-cased title cut to two lines, and a chevron. Each card's
 * enter animation is offset by its index. The instance is used as a LazyGridScope content lambda
 * over a fixed list and color scheme.
 */
package com.belsavia.smasapp

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.AnnouncementItem

/** Grid content showing one card per filtered message. */
class FilteredMessagesGridContent(
    private val filteredMessages: List<AnnouncementItem>,
    private val colors: ColorScheme
) : (LazyGridScope) -> Unit {
    override fun invoke(lazy: LazyGridScope) {
        // Without a key, items are identified by position rather than by message id.
        lazy.items(filteredMessages.size) { idx ->
            val message = filteredMessages[idx]
            // Enter delays step by 50 ms per index, so index 4 waits 200 ms. The scale runs 400 ms
            // against the fade's 300 ms.
            AnimatedVisibility(
                visible = true,
                enter = fadeIn(animationSpec = tween(300, delayMillis = idx * 50)) +
                        scaleIn(initialScale = 0.3f, animationSpec = tween(400, delayMillis = idx * 50, easing = FastOutSlowInEasing)),
                exit = scaleOut() + fadeOut(),
                label = "grid_item_${message.id}",
            ) {
                // aspectRatio(1f) makes the height equal to the cell width, so cards stay square
                // whatever the column count.
                Card(
                    modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                    colors = CardDefaults.cardColors(containerColor = colors.surfaceVariant),
                    elevation = CardDefaults.cardElevation(6.dp),
                    shape = RoundedCornerShape(12.dp),
                ) {
                    // SpaceBetween keeps the badge and title group at the top and the chevron at
                    // the bottom of the square.
                    Column(
                        modifier = Modifier.fillMaxSize().padding(12.dp),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // A 40 dp box with 20 dp corners is a full circle, tinted with the
                            // primary color at 20% alpha.
                            Box(modifier = Modifier.size(40.dp).clip(RoundedCornerShape(20.dp)).background(colors.primary.copy(alpha = 0.2f)),
                                contentAlignment = Alignment.Center) {
                                // Shows the title's first character, so "Exam" gives E; an empty
                                // title falls back to "J".
                                Text(message.title.firstOrNull()?.toString() ?: "J", fontSize = 16.sp, fontWeight = FontWeight.Bold, color = colors.primary)
                            }
                            Spacer(Modifier.height(8.dp))
                            // Two lines at 14 sp line height; a longer title ends in an ellipsis.
                            Text(message.title.uppercase(), fontSize = 12.sp, fontWeight = FontWeight.Bold,
                                color = colors.onSurface, fontFamily = FontFamily.SansSerif, letterSpacing = 0.5.sp,
                                maxLines = 2, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center, lineHeight = 14.sp)
                        }
                        Icon(imageVector = Icons.Default.ChevronRight, contentDescription = "View details", tint = colors.primary, modifier = Modifier.size(20.dp))
                    }
                }
            }
        }
    }
}
