package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Composable content that shows the "Materials" label.
 */
internal object MaterialsContentLambda {

    @Composable
    operator fun invoke() {
        // Fixed label with no styling of its own, so the caller decides its appearance.
        Text(
            text = "Materials",
        )
    }
}
