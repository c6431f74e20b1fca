/*
 * Supplies row-scoped composable content that shows only the text "Make new link".
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val MakeLinkButton2: @Composable RowScope.() -> Unit = {
    Text("Make new link")
}
