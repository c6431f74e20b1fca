/*
 * Composable content that renders ToolsScaffold with the captured title, back callback, close
 * flag, actions slot and defaultFlags, so the scaffold can be passed where a no-argument
 * composable is expected.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private class ToolsScaffoldContent(
    private val title: String, private val onBack: () -> Unit,
    private val close: Boolean, private val actions: @Composable () -> Unit,
    private val changed: Int, private val defaultFlags: Int,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        ToolsScaffold(title, onBack, close, actions, defaultFlags)
    }
}
