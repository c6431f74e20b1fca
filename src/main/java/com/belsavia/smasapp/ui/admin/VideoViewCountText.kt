/*
 * Shows a small white label with the video view count, using the singular form for exactly one
 * view.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class VideoViewCountText(private val videoViewCount: MutableIntState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading intValue during composition makes the label update when the count changes. For
        // example, 1 gives "1 view", and 0 or 5 give "0 views" and "5 views".
        val s = if (videoViewCount.intValue == 1) {
            "1 view"
        } else {
            "${videoViewCount.intValue} views"
        }
        Text(text = s, modifier = Modifier.padding(horizontal = 9.dp, vertical = 4.dp), color = Color.White, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelSmall)
    }
}
