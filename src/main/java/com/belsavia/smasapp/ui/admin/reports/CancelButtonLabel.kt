/*
 * Composable that shows the fixed text Cancel, used as content for dialog buttons.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun CancelButtonLabel() {
    Text("Cancel")
}
