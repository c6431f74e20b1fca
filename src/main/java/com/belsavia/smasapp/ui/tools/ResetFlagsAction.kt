package com.belsavia.smasapp.ui.tools

/**
 * Clears the start-on-mine flag and marks the tools state open.
 */
private object ResetFlagsAction : () -> Unit {
    override fun invoke() {
        // The start-on-mine flag is cleared before open is set.
        ToolsState.setStartOnMine(false)
        ToolsState.setOpen(true)
    }

}
