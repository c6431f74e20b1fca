package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import app.dto.ToolSummary

/**
 * Binds one tool summary and its click callback so that ToolCards.ToolPage can be passed as a
 * composable with no parameters.
 */
class ToolItemContent(private val tool: ToolSummary, private val onClick: () -> Unit) : @Composable () -> Unit {
	@Composable
	override fun invoke() = ToolCards.ToolPage(tool, onClick)
}
