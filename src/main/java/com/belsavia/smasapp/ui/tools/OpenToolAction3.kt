/*
 * Click handler that opens a tool by passing its route to onOpen.
 */
package com.belsavia.smasapp.ui.tools

import model.ToolInfo

class OpenToolAction3(
    private val onOpen: (String) -> Unit,
    private val tool: ToolInfo,
) : Function0<Unit> {

    override fun invoke() {
        onOpen(tool.route)
    }
}
