/*
 * Composable slot that draws ToolsTopBar with the captured back handler and pin content.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable

class PinEntryContent(
    private val onBack: () -> Unit,
    private val pin: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ToolsTopBar(onBack, pin)
    }
}
