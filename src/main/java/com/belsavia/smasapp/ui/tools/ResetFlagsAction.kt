package com.belsavia.smasapp.ui.tools

private object ResetFlagsAction : () -> Unit {
    override fun invoke() {
        // Link message is cleared before open is set.
        ToolsState.setLinkMessage(false)
        ToolsState.setOpen(true)
    }

}
