/*
 * Click callback that passes the id of the captured tool summary to onOpen.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolSummary

private class OpenToolAction2(
    private val onOpen: (Int) -> Unit,
    private val tool: ToolSummary,
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        onOpen(tool.id)
    }
}
