/*
 * Click handler that reports its fixed option index to onOptionToggled.
 */
package com.belsavia.smasapp.ui.quiz

class OptionToggleAction(
    private val onOptionToggled: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onOptionToggled(index)
    }
}
