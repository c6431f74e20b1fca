/*
 * Draws the fixed "Cancel" label of a button inside a row scope.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.CancelButtonContent11() {
    Text(
        text = "Cancel",
    )
}
