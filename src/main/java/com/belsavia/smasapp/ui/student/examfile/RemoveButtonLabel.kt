/*
 * Shows the fixed text "Remove" as a label inside a Row.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.RemoveLabel() {
    Text("Remove")
}
