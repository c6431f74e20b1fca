/*
 * RowScope composable for a button's content slot that shows the fixed Try Again text.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val TryAgainLabel: @Composable RowScope.() -> Unit = {
    Text("Try Again")
}
