/*
 * Button content that shows the fixed text "Cancel" inside a row.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.CancelButtonContent() {
    Text("Cancel")
}
