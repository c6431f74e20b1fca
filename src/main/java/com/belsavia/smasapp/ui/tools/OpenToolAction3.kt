package com.belsavia.smasapp.ui.tools

import model.ToolInfo
import kotlin.jvm.internal.Lambda

class OpenToolAction3(
    private val onOpen: (String) -> Unit,
    private val tool: ToolInfo,
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Passes the tool's route to the navigation callback.
     */
    override fun invoke() {
        onOpen(tool.route)
    }
}
