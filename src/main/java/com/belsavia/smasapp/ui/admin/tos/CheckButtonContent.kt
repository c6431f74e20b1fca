/*
 * Supplies the fixed Check text as row-scoped content for a button.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

val CheckButtonContent: @Composable RowScope.() -> Unit = {
    Text("Check")
}
