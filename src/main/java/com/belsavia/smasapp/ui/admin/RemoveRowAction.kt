/*
 * Binds row index i to onRemoveRow as a no-argument callback.
 */
package com.belsavia.smasapp.ui.admin

class RemoveRowAction(
    private val onRemoveRow: (Int) -> Unit,
    private val i: Int
) : () -> Unit {
    override fun invoke() = onRemoveRow(i)
}
