/*
 * Binds a fixed option index to onMcqSelected, so invoking it reports that index without
 * arguments.
 */
package com.belsavia.smasapp

private class StudentPracticeQuestionSelect(
    private val onMcqSelected: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onMcqSelected(index)
    }
}
