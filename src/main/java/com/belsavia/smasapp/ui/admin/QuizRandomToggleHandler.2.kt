package com.belsavia.smasapp.ui.admin

class QuizRandomToggleHandler(
    private val onToggleQuizRandom: (model.QuizItem, Boolean) -> Unit,
    private val quiz: model.QuizItem
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        val toggle = onToggleQuizRandom
        val quizItem = quiz
        val checked = it
        // The quiz is fixed when the handler is built; only the checked state changes per call.
        toggle(quizItem, checked)
    }
}
