/*
 * Shows the plain label "Cancel"; the RowScope receiver only limits where it can be called.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.CancelTextButton() {
    Text("Cancel")
}
