package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Confirmation text before creating a link.
 */
private data object NewLinkPrompt : @Composable () -> Unit {
    @Composable
    override fun invoke() = Text("Make a new link?")
}
