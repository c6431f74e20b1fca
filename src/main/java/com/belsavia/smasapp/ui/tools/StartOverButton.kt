/*
 * Supplies row-scoped composable content that shows only the text "Start over".
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val StartOverButton: @Composable RowScope.() -> Unit = {
    Text("Start over")
}
