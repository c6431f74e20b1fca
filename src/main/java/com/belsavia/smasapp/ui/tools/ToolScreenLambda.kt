/*
 * Composable lambda that holds a tool summary, its draft and live flags and two callbacks, and
 * passes them to ToolScreen when it is invoked.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.ToolSummary

class ToolScreenLambda(
    private val tool: ToolSummary,
    private val hasDraft: Boolean,
    private val hasLive: Boolean,
    private val onResults: () -> Unit,
    private val onShare: () -> Unit,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        ToolScreen(tool, hasDraft, hasLive, onResults, onShare)
    }
}
