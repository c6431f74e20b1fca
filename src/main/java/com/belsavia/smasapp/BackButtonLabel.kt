/*
 * Shows the fixed label "Back" as Text inside RowScope content.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.BackButtonLabel() {
    Text("Back")
}
