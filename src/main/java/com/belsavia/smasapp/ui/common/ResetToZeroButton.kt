/*
 * Private row-scoped composable that shows only the text Reset to 0° with default styling.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.ResetToZeroButton() {
    Text("Reset to 0°")
}
