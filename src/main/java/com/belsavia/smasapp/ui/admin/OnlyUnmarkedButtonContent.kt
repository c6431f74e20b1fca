/*
 * Row-scoped button content that shows the fixed label "Only Unmarked".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val OnlyUnmarkedButtonContent: @Composable RowScope.() -> Unit = {
    Text("Only Unmarked")
}
