/*
 * Captures every argument of PluginPage.PluginPreview and replays them unchanged as a composable
 * slot. refresh is a plain Int fixed at construction, so a new refresh value needs a new wrapper
 * to take effect.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ToolPanelWrapper(
	private val role: String, private val toolId: Int, private val which: String,
	private val viewer: String, private val refresh: Int,
	private val modifier: Modifier, private val title: String?,
) : @Composable () -> Unit {
	@Composable
	override fun invoke() = PluginPage.PluginPreview(role, toolId, which, viewer, refresh, modifier, title)
}
