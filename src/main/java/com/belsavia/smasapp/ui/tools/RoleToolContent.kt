package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable

/**
 * Wraps ToolsScreens.ToolContentPage for one role and tool id as a composable slot that takes no
 * arguments.
 */
class RoleToolContent(private val role: String, private val toolId: Int) : @Composable () -> Unit {
	@Composable
	override fun invoke() = ToolsScreens.ToolContentPage(role, toolId)
}
