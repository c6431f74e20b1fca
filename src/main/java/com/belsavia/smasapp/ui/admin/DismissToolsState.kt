package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.tools.ToolsState

private object DismissToolsState : () -> Unit {
    /**
     * Closes the shared tools state by setting its open flag to false.
     */
    override fun invoke() {
        ToolsState.setOpen(false)
    }
}
