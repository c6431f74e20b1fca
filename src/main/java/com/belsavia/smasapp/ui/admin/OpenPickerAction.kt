/*
 * Starts ToolsState with the picker id, then un-minimizes and opens it, in that order.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.tools.ToolsState

internal class OpenPickerAction : () -> Unit {
    override fun invoke() {
        ToolsState.start("smas:picker")
        ToolsState.setMinimized(false)
        ToolsState.open(true)
    }
}
