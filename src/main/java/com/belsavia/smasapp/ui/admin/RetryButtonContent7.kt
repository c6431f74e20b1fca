/*
 * Renders the fixed label "Retry" as a button's content within the button's row scope.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object RetryButtonContent7 {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = "Retry")
    }
}
