/*
 * Invokes the given commit callback once, directly, with no checks.
 */
package com.belsavia.smasapp.ui.quiz

private fun AnswerCommitHandler(
    onAnswerCommitted: () -> Unit
) {
    onAnswerCommitted()
}
