/*
 * RowScope button content that draws the fixed label "Close".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

val CloseTextButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "Close")
}
