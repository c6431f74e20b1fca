/*
 * Renders the Clear label as button content inside a row scope.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.ClearButtonContent3() {
    Text("Clear")
}
