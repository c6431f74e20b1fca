/*
 * A click callback that passes the stored tool's id to onOpen.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolSummary

class OpenToolAction(
    private val onOpen: (Any?) -> Unit,
    private val tool: ToolSummary,
) : () -> Unit {
    override fun invoke() {
        onOpen(tool.id)
    }
}
