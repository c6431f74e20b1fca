package com.belsavia.smasapp.ui.tools

import app.dto.ToolSummary

// Stable list key for a tool row.
private object ToolKeyFunction : (Int, ToolSummary) -> Any {
    /**
     * Keys on the tool id, not the index, so rows keep their state when the list reorders.
     */
    override fun invoke(index: Int, tool: ToolSummary): Any = "tool-${tool.id}"
}
