/*
 * Supplies a button's row content that shows only the text Cancel.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val CancelButtonContent5: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
