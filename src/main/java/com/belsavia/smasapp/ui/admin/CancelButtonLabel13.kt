/*
 * Shared RowScope content lambda for buttons that draws the fixed text "Cancel" inside the
 * button's row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val CancelButtonLabel13: @Composable RowScope.() -> Unit = {
        Text("Cancel")
}
