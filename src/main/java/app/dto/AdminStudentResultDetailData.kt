package app.dto

/**
 * Score and total default to 0.0, so a missing total reads as zero. Percentages stay as strings
 * and are passed through without being computed here.
 */
data class AdminStudentResultDetailData(
    val score:                Double                         = 0.0,
    val total:                Double                         = 0.0,
    val percentage:           String?                        = null,
    val percentage_final:     String?                        = null,
    val date_taken:           String?                        = null,
    val question_evaluations: List<AdminQuestionEvaluationItem> = emptyList(),
    val remarks:              String?                        = null
)
