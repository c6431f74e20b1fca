/*
 * Row-scoped button content that shows the fixed label Close.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val CloseButtonContent7: @Composable RowScope.() -> Unit = {
    Text("Close")
}
