/*
 * Wraps an Int callback as a function object that passes each index through unchanged.
 */
package com.belsavia.smasapp.ui.quiz

internal class AnswerChangeIntAdapter(private val onAnswerChange: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(index: Int) {
        onAnswerChange(index)
    }
}
