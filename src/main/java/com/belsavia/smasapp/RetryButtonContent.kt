/*
 * Provides RowScope content that shows the text "Retry", ready for a button's content slot.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val RetryButtonContent: @Composable RowScope.() -> Unit = {
    Text("Retry")
}
