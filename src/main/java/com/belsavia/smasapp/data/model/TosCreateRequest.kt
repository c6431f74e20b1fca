/*
 * Only title, subject_code, assessment_type, total_items and total_hours must be supplied;
 * optional strings default to null, status to "draft".
 */
package com.belsavia.smasapp.data.model

data class TosCreateRequest(
    val title: String,
    val subject_code: String,
    val class_id: String? = null,
    val assessment_type: String,
    val semester: String? = null,
    val school_year: String? = null,
    val total_items: Int,
    val total_hours: Double,
    val status: String = "draft"
)
