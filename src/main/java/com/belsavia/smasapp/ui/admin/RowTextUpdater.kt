/*
 * Text-change callback that writes each new text into the row's from field.
 */
package com.belsavia.smasapp.ui.admin

private class RowTextUpdater(
    private val row: EditableTableRow,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        row.from = text
    }
}
