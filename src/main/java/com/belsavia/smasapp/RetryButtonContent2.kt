/*
 * Draws the fixed label Retry and takes the RowScope that button content receives.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Button content for "Retry". */
object RetryButtonContent2 {
    @Composable
    operator fun invoke(receiver: RowScope) { Text("Retry") }
}
