package com.belsavia.smasapp.ui.tools

import app.dto.ToolModel

/**
 * Click action that opens the captured tool by its id.
 */
private class ToolOpenAction : Function0<Unit> {

    private val onOpen: (String) -> Unit
    private val tool: ToolModel


    constructor(
        onOpen: (String) -> Unit,
        tool: ToolModel,
    ) {

        this.onOpen = onOpen
        this.tool = tool
    }

    override fun invoke() {
        onOpen(tool.id)
    }

}
