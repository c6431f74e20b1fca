/*
 * Renders the fixed heading "Instructions" with the default text style.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

@Composable private fun InstructionsTitle() {
    Text("Instructions")
}
