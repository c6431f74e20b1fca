package com.belsavia.smasapp.ui.admin.tos

import layout.RowScope
import material.Text
import androidx.compose.runtime.Composable

/**
 * Fixed label for the open-JSON button.
 */
private val OpenJsonButtonContent: @Composable RowScope.() -> Unit = {
    Text("Open .json File")
}
