/*
 * Request payload for updating a record's header fields and totals.
 */
package com.belsavia.smasapp.data.model

/**
 * class_id, semester and school_year may be null; all other fields are required.
 */
data class TosUpdateRequest(
    val title: String,
    val subject_code: String,
    val class_id: String? = null,
    val assessment_type: String,
    val semester: String? = null,
    val school_year: String? = null,
    val total_items: Int,
    val total_hours: Double,
    val status: String
)
