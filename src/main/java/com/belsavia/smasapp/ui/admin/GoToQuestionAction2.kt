/*
 * Zero-argument callback that passes its fixed index to onGoToQuestion each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

private class GoToQuestionAction2(
    private val onGoToQuestion: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onGoToQuestion(index)
    }
}
