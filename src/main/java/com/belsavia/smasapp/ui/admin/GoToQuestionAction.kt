/*
 * Calls the navigation callback with the question index captured at construction.
 */
package com.belsavia.smasapp.ui.admin

class GoToQuestionAction(private val onGoToQuestion: (Int) -> Unit, private val index: Int) : () -> Unit {
    override fun invoke() {
        onGoToQuestion(index)
    }
}
