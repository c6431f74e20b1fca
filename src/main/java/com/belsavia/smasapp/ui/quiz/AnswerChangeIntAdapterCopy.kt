/*
 * Adapts a nullable-Int callback to a plain (Int) -> Unit, so every index it forwards is non-null.
 */
package com.belsavia.smasapp.ui.quiz

internal class AnswerChangeIntAdapterCopy(private val onAnswerChange: (Int?) -> Unit) : (Int) -> Unit {
    override fun invoke(index: Int) {
        onAnswerChange(index)
    }
}
