package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import models.ToolModel

/**
 * Restart lambda that recomposes ToolScreen with the captured arguments.
 */
class ToolScreenLambda(
    private val tool: ToolModel,
    private val hasDraft: Boolean,
    private val hasLive: Boolean,
    private val onResults: () -> Unit,
    private val onShare: () -> Unit,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // Setting bit 0 forces recomposition; updateChangedFlags adjusts the saved flags for the
        // restart.
        ToolScreen(tool, hasDraft, hasLive, onResults, onShare, composer, updateChangedFlags(changed or 1))
    }
}
