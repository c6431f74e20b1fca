/*
 * Moves the term at index one slot later, for example from index 1 to 2, then marks the preset
 * custom.
 */
package com.belsavia.smasapp.ui.admin

internal class MoveItemDownAction(
    private val editing: GradeCalculatorState,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        val items = editing.terms
        val item = items.removeAt(index)
        editing.terms.add(index + 1, item)
        editing.markPresetCustom()
    }
}
