/*
 * Row-scoped composable content that shows the text Retry, usable as button content.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val RetryButtonContent7: @Composable RowScope.() -> Unit = {
    Text("Retry")
}
