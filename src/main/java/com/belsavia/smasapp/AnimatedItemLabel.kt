/*
 * Renders an FAQ item's answer as the body of an animated-visibility block, using the palette's
 * text color and the theme's large body typography.
 */
package com.belsavia.smasapp

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class AnimatedItemLabel(
    private val item: FaqItem,
    private val visuals: AppPalette
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(
        scope: androidx.compose.animation.AnimatedVisibilityScope
    ) {
        // The 8dp top padding puts space between the answer and whatever sits above it once the
        // block is revealed.
        Text(
            item.answer,
            modifier = Modifier.padding(
                top = 8.dp
            ),
            color = visuals.textColor,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
