/*
 * Private RowScope composable that shows only the text "Cancel Edit".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.CancelEditButton() {
    Text("Cancel Edit")
}
