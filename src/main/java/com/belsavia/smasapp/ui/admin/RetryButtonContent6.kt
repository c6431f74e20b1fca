/*
 * File-private row-scoped composable lambda showing the text Retry, for use as button content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val RetryButtonContent6: @Composable RowScope.() -> Unit = {
    Text("Retry")
}
