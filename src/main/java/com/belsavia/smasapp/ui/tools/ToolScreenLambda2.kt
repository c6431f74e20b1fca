/*
 * Composable content that shows ResponsesScreen for one tool with its back and share callbacks.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ToolScreenLambda2(
    private val role: String,
    private val toolId: Int,
    private val onBack: (() -> Unit),
    private val onShare: (() -> Unit),
    private val changed: Int
) : @Composable () -> Unit {
    /**
     * The role field goes last here, while it comes first in the constructor.
     */
    @Composable override fun invoke() =
        ResponsesScreen(toolId, onBack, onShare, role)
}
