/*
 * Binds one quiz and its educator name, so invoking passes both to onTakeQuiz.
 */
package com.belsavia.smasapp

class TakeQuizAction(
    private val onTakeQuiz: (Quiz, String?) -> Unit,
    private val quiz: Quiz,
    private val classQuizEducator: String
) : () -> Unit {
    override fun invoke() {
        this.onTakeQuiz.invoke(this.quiz, this.classQuizEducator)
    }
}
