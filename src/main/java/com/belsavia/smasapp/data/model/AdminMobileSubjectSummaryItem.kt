/*
 * Summarises one subject's student and assessment totals; only the subject code is required, and
 * the average percentage may be null.
 */
package com.belsavia.smasapp.data.model

data class AdminMobileSubjectSummaryItem(
    val subject_code: String,
    val subject_title: String? = null,
    val subject_display: String? = null,
    val total_students: Int = 0,
    val total_assessments: Int = 0,
    val average_final_percentage: Double? = null,
)
