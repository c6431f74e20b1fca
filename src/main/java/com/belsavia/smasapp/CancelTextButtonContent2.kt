/*
 * Gives the fixed "Cancel" label as content for a button slot that takes a RowScope receiver.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.CancelTextButtonContent2() {
    Text("Cancel")
}
