/*
 * Draws the video view count as a small white, semibold label with padding.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class VideoViewCountContent(private val videoViewCount: MutableIntState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only a count of exactly one uses the singular form: 1 gives "1 view", while 0 gives "0
        // views" and 2 gives "2 views". Because intValue is read during composition, the label is
        // redrawn whenever the count changes.
        val countLabel = if (videoViewCount.intValue == 1) "1 view" else "${videoViewCount.intValue} views"
        Text(
            text = countLabel,
            modifier = Modifier
                .padding(horizontal = 9.dp, vertical = 4.dp),
            color = Color.White,
            style = MaterialTheme.typography.labelSmall,
            fontWeight = FontWeight.SemiBold
        )
    }
}
