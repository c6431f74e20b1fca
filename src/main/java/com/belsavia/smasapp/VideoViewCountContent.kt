package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class VideoViewCountContent(private val videoViewCount: MutableIntState) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The body runs unless the changed bits say nothing changed and the composer allows
        // skipping.
        if ((p2 and 0xb) != 2 || !p1.skipping) {
            // Exactly 1 gives the singular "1 view"; 0 and every other count use "views".
            val countLabel = if (videoViewCount.intValue == 1) "1 view" else "${videoViewCount.intValue} views"
            Text(
                text = countLabel,
                modifier = Modifier
                    .padding(horizontal = 9.dp, vertical = 4.dp),
                color = Color.d,
                style = MaterialTheme.typography.o,
                fontWeight = FontWeight.A
            )
        } else {
            // When skipping, the group is skipped whole so its earlier output stays.
            p1.skipToGroupEnd()
        }
    }

}
