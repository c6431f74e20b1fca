package app.dto

/** The quiz screens' name for a question of [QuizData]. */
typealias QuizQuestion = Question
