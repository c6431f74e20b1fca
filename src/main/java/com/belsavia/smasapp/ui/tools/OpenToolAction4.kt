/*
 * Callback that opens the summarized tool by passing its id to onOpen.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolSummary

class OpenToolAction4 (
    private val onOpen: (String) -> Unit,
    private val tool: ToolSummary
) : () -> Unit {
    override fun invoke() {
        onOpen(tool.id)
    }
}
