package com.belsavia.smasapp.ui.admin

/** Moves the term at [index] one place up. */
class MoveItemAction(private val editing: TermEditState,
    private val index: Int
): Function0<Unit> {
    public override fun invoke() {
        // The removed term is reinserted at index - 1, so index must be at least 1.
        run { editing.terms.add(index - 1, editing.terms.removeAt(index)) }
        // Any manual reorder drops the preset to custom.
        editing.markPresetCustom()
    }
}
