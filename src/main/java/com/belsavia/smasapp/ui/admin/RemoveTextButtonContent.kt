/*
 * Row-scoped button content that shows the fixed label Remove and holds no state or callbacks.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val RemoveTextButtonContent: @Composable RowScope.() -> Unit = {
    Text("Remove")
}
