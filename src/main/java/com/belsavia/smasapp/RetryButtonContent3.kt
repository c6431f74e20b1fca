/*
 * Row content for a button: a single Text reading "Retry", used in a RowScope.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object RetryButtonContent3 {
    @Composable
    operator fun RowScope.invoke() {
        Text("Retry")
    }
}
