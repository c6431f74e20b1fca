/*
 * Row-scoped button content that renders the label Save Anyway.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal val SaveAnywayButton: @Composable RowScope.() -> Unit = {
    androidx.compose.material3.Text("Save Anyway")
}
