/*
 * Composable that shows the fixed optional help-text label.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun HelpTextLabel() {
    Text("Help text (optional)")
}
