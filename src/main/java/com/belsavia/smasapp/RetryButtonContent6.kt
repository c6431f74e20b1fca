/*
 * Composable content for a row-scoped slot, such as a button's content, that shows only the text
 * "Retry".
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object RetryButtonContent6 {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = "Retry"
        )
    }
}
