/*
 * Button content showing "Retry". The RowScope receiver limits its use to row-scoped slots such as
 * button content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object RetryButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        Text("Retry")
    }
}
