package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosImportEntry

/**
 * Binds an entry's number so choice callbacks need only the choice.
 */
private class EntryChoiceHandler(
    private val onChoice: (Int, TosImportChoice) -> Unit,
    private val entry: TosImportEntry
) : (TosImportChoice) -> Unit {
    override fun invoke(p1: TosImportChoice) {
        onChoice(entry.entry_number, p1)
    }
}
