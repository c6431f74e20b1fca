/*
 * Row content for a button that shows only the text "Retry".
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val RetryButtonContent12: @Composable RowScope.() -> Unit = {
    Text(text = "Retry")
}
