/*
 * Shows the word "Delete" in formRed, usable only inside a Row scope.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.DeleteLabel() {
    Text("Delete", color = formRed)
}
