/*
 * Opens the tools panel, first resetting its start-on-mine option to false.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.tools.ToolsState

object ToolsStateResetAction : Function0<Unit> {
    override fun invoke() {
        ToolsState.setStartOnMine(false)
        ToolsState.setOpen(true)
    }
}
