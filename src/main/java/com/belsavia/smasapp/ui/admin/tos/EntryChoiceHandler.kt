/*
 * Turns a two-argument choice callback into a one-argument one by binding this entry's number as
 * the first argument.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosImportEntry

private class EntryChoiceHandler(
    private val onChoice: (Int, TosImportChoice) -> Unit,
    private val entry: TosImportEntry
) : (TosImportChoice) -> Unit {
    override fun invoke(choice: TosImportChoice) {
        onChoice(entry.entry_number, choice)
    }
}
