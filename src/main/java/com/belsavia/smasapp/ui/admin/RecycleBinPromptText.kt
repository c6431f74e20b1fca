/*
 * Draws the fixed question asking whether to move an item to the Recycle Bin.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

@Composable
private fun drawRecycleBinPrompt() {
    Text("Move to Recycle Bin?")
}
