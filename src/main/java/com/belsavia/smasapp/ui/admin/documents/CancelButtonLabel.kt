/*
 * RowScope composable for a button's content slot that shows the fixed Cancel text; ReportDialogs
 * reuses it.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val CancelButtonLabel: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
