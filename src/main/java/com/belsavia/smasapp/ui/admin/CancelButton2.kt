/*
 * Private RowScope composable that shows only the text "Cancel".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.CancelButton2() {
    Text("Cancel")
}
