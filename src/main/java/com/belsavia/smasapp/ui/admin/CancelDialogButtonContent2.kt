/*
 * Supplies a row-scoped composable lambda that shows the text Cancel, for use as button content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val CancelDialogButtonContent2: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
