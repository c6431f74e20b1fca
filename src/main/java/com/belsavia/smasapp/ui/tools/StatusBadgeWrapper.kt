/*
 * Passes status and tool straight through to StatusBadge, adding nothing.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import app.dto.ToolSummary

@Composable
fun StatusBadgeWrapper(status: String?, tool: ToolSummary?) {
    StatusBadge(status, tool)
}
