package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class VideoViewCountContent(private val videoViewCount: MutableIntState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // When skipping, the group is skipped whole so its earlier output stays.
        p1.skipToGroupEnd()
    }
}
