/*
 * Sends a quiz and the class educator to onTakeQuiz, but ignores quizzes whose id starts with
 * "gradebook:".
 */
package com.belsavia.smasapp

class QuizClickHandler(
    private val onTakeQuiz: (Quiz, String?) -> Unit,
    private val classQuizEducator: String?
) : ((Quiz) -> Unit) {
    override fun invoke(quiz: Quiz) {
        if (!quiz.id.startsWith("gradebook:", ignoreCase = false)) {
            this.onTakeQuiz(quiz, this.classQuizEducator)
        }
    }
}
