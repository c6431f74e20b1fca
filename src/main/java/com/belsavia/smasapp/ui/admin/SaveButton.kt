package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * "Save" button content.
 */
val SaveButton: @Composable RowScope.() -> Unit = {
    // Content only; the click handler comes from the enclosing button.
    Text("Save")
}
