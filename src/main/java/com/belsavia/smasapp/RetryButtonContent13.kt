package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Label of an outlined "Retry" button.
 */
val RetryButtonContent13: @Composable RowScope.() -> Unit = {
    Text("Retry")
}
