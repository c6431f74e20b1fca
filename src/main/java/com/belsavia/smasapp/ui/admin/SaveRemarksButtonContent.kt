/*
 * Supplies row-scoped button content that reads Save Remarks, for use inside a button row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val SaveRemarksButtonContent: @Composable RowScope.() -> Unit = {
    Text("Save Remarks")
}
