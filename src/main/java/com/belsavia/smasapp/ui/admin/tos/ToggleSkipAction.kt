/*
 * Callback with no arguments that toggles skipping for one import entry, named by its entry
 * number.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosImportEntry

private class ToggleSkipAction(
    private val onToggleSkip: (Int) -> Unit,
    private val entry: TosImportEntry
) : () -> Unit {
    override fun invoke() {
        onToggleSkip(entry.entry_number)
    }
}
