package com.belsavia.smasapp.ui.admin

/** Produces a new list with the item at [index] removed; the original is left untouched. */
private class RemoveItemAtIndexAction(
    private val onChange: (List<String>) -> Unit,
    private val shown: List<String>,
    private val index: Int,
) : () -> Unit {
    /**
     * An index out of range removes nothing and passes on an equal copy.
     */
    override fun invoke() = onChange(shown.filterIndexed { i, _ -> i != index })
}
