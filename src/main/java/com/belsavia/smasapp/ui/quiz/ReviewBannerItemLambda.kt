/*
 * Builds a lazy-list item for the review banner. It is a full-width surface with 8dp rounded
 * corners, filled with reviewBannerColor, and holds the banner row drawn in accentColor.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Surface
import androidx.compose.foundation.shape.RoundedCornerShape

private fun ReviewBannerItemLambda(
    reviewBannerColor: Color,
    accentColor: Color
): @Composable LazyItemScope.() -> Unit = {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        color = reviewBannerColor
    ) {
        // The banner lambda is built and invoked right away, so its content is composed directly
        // inside the Surface.
        ReviewModeBannerLambda(accentColor)
            .invoke()
    }
}
