package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary

/** Closes the dropdown menu and passes the chosen item's id to [onSelect]. */
internal class DropdownItemSelectAction(
    private val onSelect: (String) -> Unit,
    private val item: StudentClassSummary,
    private val open: MutableState<Boolean>
) : () -> Unit {
    /**
     * Closes the menu before notifying, so the selection handler runs with the dropdown already
     * dismissed.
     */
    override fun invoke(): Unit = run {
        open.value = false
        onSelect(item.class_id)
    }
}
