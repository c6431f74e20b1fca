/*
 * Text-change handler bound to row index i that passes each new value to onUpdateRow(i, value).
 */
package com.belsavia.smasapp.ui.admin

private class UpdateRowText(
    private val onUpdateRow: (index: Int, value: String) -> Unit,
    private val i: Int,
) : (String) -> Unit {
    override fun invoke(it: String) {
        onUpdateRow(i, it)
    }
}
