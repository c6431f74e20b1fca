package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import Y4.p0_2

/**
 * Live class icon described as "Live Class".
 */
object LiveClassHeaderContent {
    @Composable
    operator fun invoke() {
        // Uses a fixed content description so screen readers announce it even without a visible
        // label.
        Icon(
            imageVector = p0_2.a(),
            contentDescription = "Live Class"
        )
    }
}
