/*
 * Row-scoped composable lambda that renders the plain text Cancel as button content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal val CancelButton3: @Composable RowScope.() -> Unit = {
    androidx.compose.material3.Text("Cancel")
}
