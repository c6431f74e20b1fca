/*
 * Calls onAnswerCommitted only for the last item of a list.
 */
package com.belsavia.smasapp.ui.quiz

private fun LastItemCommitHandler(
    index: Int,
    itemCount: Int,
    onAnswerCommitted: () -> Unit
) {
    // With itemCount 4 only index 3 fires; itemCount 0 never matches.
    if (index == itemCount - 1) onAnswerCommitted()
}
