package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Surface
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * List item wrapping the review banner in a rounded surface of the banner colour.
 */
private class ReviewBannerItemLambda(
    private val reviewBannerColor: Color,
    private val accentColor: Color
) : (LazyItemScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            color = reviewBannerColor
        ) {
            // Runs the banner content inline with the caller's composer so it draws inside this
            // Surface.
            ReviewModeBannerLambda(accentColor)
                .invoke(p2, 0)
        }
    }
}
