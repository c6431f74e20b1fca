package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Shows the given string as plain text.
 */
private class LabelText(private val label: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Text(label)
}
