/*
 * Checkbox callback that toggles this option's cell by its key and ignores the new checked value.
 */
package com.belsavia.smasapp.ui.admin.tos

private class ToggleCellAction(private val onToggleCell: (String) -> Unit, private val option: TosGenerationCellOption) :
    (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onToggleCell(option.key)
    }
}
