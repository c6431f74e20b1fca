/*
 * Binds one quiz to onTakeQuiz as a no-argument click handler.
 */
package com.belsavia.smasapp

class TakeQuizAction2(
    private val onTakeQuiz: (Quiz) -> Unit,
    private val quiz: Quiz
) : () -> Unit {
    override fun invoke() {
        onTakeQuiz(quiz)
    }
}
