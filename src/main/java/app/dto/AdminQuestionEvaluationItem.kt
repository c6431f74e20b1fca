package app.dto

/**
 * One question of an admin result detail: the same class as data.model's.
 */
typealias AdminQuestionEvaluationItem = com.belsavia.smasapp.data.model.AdminQuestionEvaluationItem
