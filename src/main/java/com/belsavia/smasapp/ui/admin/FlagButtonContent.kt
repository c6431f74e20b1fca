/*
 * Row-scoped button content that shows the fixed text "Flag".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val FlagButtonContent: @Composable RowScope.() -> Unit = {
    Text("Flag")
}
