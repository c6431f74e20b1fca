/*
 * Renders the plain text label for a close button, as ReportedItemsDialog uses.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun CloseButtonLabel() {
    Text("Close")
}
