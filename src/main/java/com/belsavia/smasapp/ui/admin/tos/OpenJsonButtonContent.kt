/*
 * Supplies a button's row content that shows the fixed text "Open .json File".
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val OpenJsonButtonContent: @Composable RowScope.() -> Unit = {
    Text("Open .json File")
}
