/*
 * Shows the fixed prompt "Delete post?" as a Material 3 text.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object DeletePostPromptText {
    @Composable
    operator fun invoke() {
        Text(text = "Delete post?")
    }
}
