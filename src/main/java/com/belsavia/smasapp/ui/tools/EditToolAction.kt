/*
 * Passes the captured tool's template string to the edit callback when invoked.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolSummary

private class EditToolAction(private val onEdit: (String) -> Unit, private val tool: ToolSummary) : Function0<Unit> {
    override fun invoke() {
        onEdit(tool.template)
    }
}
