/*
 * Row-scoped button content lambda that shows the fixed text "Retry".
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val RetryButtonContent9: @Composable RowScope.() -> Unit = {
                Text("Retry")
            }
