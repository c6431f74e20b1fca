/*
 * Wraps a no-argument callback as a one-argument function that ignores its argument.
 */
package com.belsavia.smasapp.ui.quiz

class AnswerCommittedLambda(private val onAnswerCommitted: () -> Unit) : Function1<Any, Unit> {
    override fun invoke(scope: Any) = onAnswerCommitted()
}
