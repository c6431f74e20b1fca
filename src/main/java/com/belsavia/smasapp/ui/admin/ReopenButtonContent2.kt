/*
 * Row-scoped button content that always renders the fixed label "Reopen".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val ReopenButtonContent2: @Composable RowScope.() -> Unit = {
  Text("Reopen")
}
