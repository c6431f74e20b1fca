/*
 * Supplies the plain "Done" text label, callable only within a RowScope.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.DoneButtonLabel() {
    Text(text = "Done")
}
