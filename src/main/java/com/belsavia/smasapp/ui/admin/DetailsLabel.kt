/*
 * Renders the fixed caption "Details" as plain, unstyled text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun DetailsLabel() {
    Text("Details")
}
