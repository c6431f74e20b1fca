/*
 * Shows the fixed text "Reset permissions" with default text styling.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun ResetPermissionsLabel() {
    Text("Reset permissions")
}
