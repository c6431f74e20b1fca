/*
 * Shows a fixed confirmation question as one reusable composable object, suitable as dialog text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Clear-activity confirmation prompt.
 */
object ClearActivityPrompt : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Clear selected activity?")
    }
}
