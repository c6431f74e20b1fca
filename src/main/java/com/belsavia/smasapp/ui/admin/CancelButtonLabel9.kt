/*
 * Supplies the fixed "Cancel" text as row-scoped content, such as a button label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val CancelButtonLabel9: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
