/*
 * Renders the fixed delete-confirmation prompt as a stateless object, so every caller shares one
 * instance.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

// Text of the delete confirmation.
object DeleteConfirmTextContent : @Composable () -> Unit {
    @Composable override operator fun invoke() {
        Text(text = "Delete this tool?")
    }
}
