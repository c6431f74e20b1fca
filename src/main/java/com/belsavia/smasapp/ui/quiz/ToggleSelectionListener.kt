/*
 * Toggles one index in a multi-select answer and reports the new set, working on a copy so the
 * captured set is never changed. For example, {0, 2} with index 2 reports {0}.
 */
package com.belsavia.smasapp.ui.quiz

internal class ToggleSelectionListener(private val selected: Set<Int>, private val onAnswerChange: (Set<Int>) -> Unit) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val set = selected.toMutableSet()
        if (set.contains(index)) {
            set.remove(index)
        } else {
            set.add(index)
        }
        onAnswerChange(set)
    }
}
