package app.dto

/**
 * Matching needs the exact value string, so case or spacing differences also give MCQ.
 */
object QuestionTypeParser {
    // Unknown values fall back to MCQ
    fun fromValue(value: String): QuestionType = QuestionType.values().firstOrNull { it.value == value } ?: QuestionType.MCQ
}
