package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import dto.ToolModel

@Composable
fun StatusBadgeWrapper(status: String?, tool: ToolModel?) {
    // Forwards status and tool unchanged to StatusBadge.
    StatusBadge(status, tool)
}
