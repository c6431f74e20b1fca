/*
 * Draws the fixed message asking whether to discard unsaved quiz changes and close the editor.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

@Composable
private fun drawUnsavedPrompt() {
    Text("You have unsaved quiz changes. Do you want to discard them and close the editor?")
}
