/*
 * Supplies the row content for an "Add" button: small, single-line text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

val AddButtonLabel: @Composable RowScope.() -> Unit = {
    Text("Add", fontSize = 11.sp, maxLines = 1)
}
