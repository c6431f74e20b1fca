/*
 * Fixed "Cancel" label, callable only inside RowScope content such as button bodies.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.CancelButtonText() {
    Text("Cancel")
}
