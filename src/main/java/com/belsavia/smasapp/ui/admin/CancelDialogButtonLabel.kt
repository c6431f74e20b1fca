/*
 * Label slot for a dialog button, rendering the text Cancel inside a RowScope.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val CancelDialogButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Cancel")
}
