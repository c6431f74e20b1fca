/*
 * Shows the fixed label "Help" as a Material 3 text.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object HelpLabelText {
    @Composable
    operator fun invoke() {
        Text(text = "Help")
    }
}
