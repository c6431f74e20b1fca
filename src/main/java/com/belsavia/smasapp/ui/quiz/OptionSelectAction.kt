package com.belsavia.smasapp.ui.quiz

/**
 * Reports the option at [index] as selected.
 */
internal class OptionSelectAction(
    private val onOptionSelected: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    /**
     * Passes the index fixed when the action was built.
     */
    override fun invoke() {
        onOptionSelected(index)
    }
}
