/*
 * Renders the fixed caption "Counts toward" as plain, unstyled text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun CountsTowardLabel() {
    Text("Counts toward")
}
