package com.belsavia.smasapp.ui.tools

/**
 * Clears the start-on-mine flag and marks the tools state open.
 */
val ResetFlagsAction: () -> Unit = {
    ToolsState.startOnMine = false
    ToolsState.open = true
}
