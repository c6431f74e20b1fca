/*
 * Supplies the fixed Retry text as row-scoped content for a button.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

val RetryButtonContent: @Composable RowScope.() -> Unit = {
    Text("Retry")
}
