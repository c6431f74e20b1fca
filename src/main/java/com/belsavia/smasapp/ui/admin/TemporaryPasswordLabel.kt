/*
 * Renders the fixed caption Temporary password as plain text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun TemporaryPasswordLabel() {
    Text("Temporary password")
}
