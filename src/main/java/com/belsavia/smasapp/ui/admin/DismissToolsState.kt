package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.tools.ToolsState

private object DismissToolsState : () -> Unit {
    /**
     * Closes the shared tools state, passing false to close.
     */
    override fun invoke() {
        ToolsState.close(false)
    }
}
