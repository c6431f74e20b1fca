/*
 * Supplies the plain "Cancel" text as button row content inside a RowScope.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.CancelButtonLabel5() {
    Text(text = "Cancel")
}
