/*
 * Renders the plain text Cancel with default styling and no modifier.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun CancelButtonContent5() {
    Text("Cancel")
}
