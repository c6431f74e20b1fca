/*
 * A singleton callback that sets the tools panel state to closed through
 * ToolsState.setOpen(false).
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.tools.ToolsState

object ResetToolStateAction : () -> Unit {
    override fun invoke() {
        ToolsState.setOpen(false)
    }
}
