package com.belsavia.smasapp.ui.admin.documents

/** A `() -> Unit` that calls [onSelect] only when the option is [enabled] and not already [selected]. */
internal class SelectOnClickAction(
    private val enabled: Boolean,
    private val selected: Boolean,
    private val onSelect: () -> Unit,
) : () -> Unit {
    /**
     * Ignores clicks on a disabled or already selected option, so [onSelect] is not called twice
     * for the same choice.
     */
    override fun invoke() {
        if (enabled && !selected) onSelect()
    }
}
