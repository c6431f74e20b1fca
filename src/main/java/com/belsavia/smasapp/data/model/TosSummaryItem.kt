/*
 * Holds a summary of one tos entry, with its item and hour totals, status, optional links and six
 * percentage fields.
 */
package com.belsavia.smasapp.data.model

/**
 * Property names stay in snake_case as written, numeric fields default to zero and optional text
 * defaults to null when left out.
 */
data class TosSummaryItem(
    val tos_id: Int,
    val title: String,
    val subject_code: String,
    val class_id: String? = null,
    val assessment_type: String,
    val semester: String? = null,
    val school_year: String? = null,
    val total_items: Int = 0,
    val total_hours: Double = 0.0,
    val status: String,
    val remember_percent: Double = 0.0,
    val understand_percent: Double = 0.0,
    val apply_percent: Double = 0.0,
    val analyze_percent: Double = 0.0,
    val evaluate_percent: Double = 0.0,
    val create_percent: Double = 0.0,
    val linked_quiz_id: Int? = null,
    val created_at: String? = null,
    val updated_at: String? = null
)
