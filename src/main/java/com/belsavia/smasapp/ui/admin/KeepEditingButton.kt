package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * "Keep Editing" text button content.
 */
val KeepEditingButton: @Composable RowScope.() -> Unit = {
    // The row scope is unused; the text is a fixed literal.
    Text("Keep Editing")
}
