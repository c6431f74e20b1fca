/*
 * Summarizes one table-of-specifications record: identifiers, assessment context, item and hour
 * totals, status, six Bloom-level percentages and an optional linked quiz id.
 */
package app.dto

/**
 * tos_id, title, subject_code, assessment_type and status have no defaults and must be supplied;
 * totals and percentages default to zero.
 */
data class TosSummaryItem(
    val tos_id:             Int,
    val title:              String,
    val subject_code:       String,
    val class_id:           String? = null,
    val assessment_type:    String,
    val semester:           String? = null,
    val school_year:        String? = null,
    val total_items:        Int = 0,
    val total_hours:        Double = 0.0,
    val status:             String,
    val remember_percent:   Double = 0.0,
    val understand_percent: Double = 0.0,
    val apply_percent:      Double = 0.0,
    val analyze_percent:    Double = 0.0,
    val evaluate_percent:   Double = 0.0,
    val create_percent:     Double = 0.0,
    val linked_quiz_id:     Int? = null,
    val created_at:         String? = null,
    val updated_at:         String? = null,
)
