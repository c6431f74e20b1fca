/*
 * Row-scoped button content that only shows the fixed label Apply, with no state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

val ApplyButtonContent2: @Composable RowScope.() -> Unit = {
    Text(text = "Apply")
}
