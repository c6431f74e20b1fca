package com.belsavia.smasapp.ui.admin

/**
 * Removes the chip at a given position from a list, forwarding the updated
 * list to its `onChange` callback.
 */
class RemoveChipAt(
    private val onChange: (List<String>) -> Unit,
    private val chips: List<String>,
    private val i: Int,
) : () -> Unit {
    /** Builds the chip list without the chip at [i] and forwards it. */
    override fun invoke() {
        // Filters by position rather than value, so duplicate chip text elsewhere is kept; an
        // out-of-range i leaves the list unchanged.
        val updated = chips.filterIndexed { index, _ -> index != i }
        onChange(updated)
    }
}
