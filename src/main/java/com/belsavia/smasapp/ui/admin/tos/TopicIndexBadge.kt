/*
 * Draws a small bold badge for one topic in a list, in the given color, showing a check mark when
 * the topic is done and its position otherwise.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

private class TopicIndexBadge(
    private val done: Boolean,
    private val index: Int,
    private val color: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // index is zero-based, so the topic at index 0 shows "1"; once done is true, the check
        // replaces the number.
        Text(
            text = if (done) "✓" else "${index + 1}",
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 3.dp),
            color = color,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
