/*
 * Open callback bound to one ToolSummary; invoking it passes only that tool's id string to onOpen.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolSummary

private class ToolOpenAction : Function0<Unit> {

    private val onOpen: (String) -> Unit
    private val tool: ToolSummary


    constructor(
        onOpen: (String) -> Unit,
        tool: ToolSummary,
    ) {

        this.onOpen = onOpen
        this.tool = tool
    }

    override fun invoke() {
        onOpen(tool.id)
    }

}
