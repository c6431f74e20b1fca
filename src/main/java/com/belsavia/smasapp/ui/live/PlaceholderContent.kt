package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable

/** Composable content that draws nothing. */
private object PlaceholderContent {
    /**
     * Used where composable content is required but nothing should be drawn.
     */
    @Composable
    operator fun invoke() {
    }
}
