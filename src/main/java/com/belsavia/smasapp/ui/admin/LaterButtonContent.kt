/*
 * Row-scoped button content that shows the fixed label "Later".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val LaterButtonContent: @Composable RowScope.() -> Unit = {
    Text("Later")
}
