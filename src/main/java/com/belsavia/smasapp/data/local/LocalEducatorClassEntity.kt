/*
 * Immutable record of one educator class held locally, tagged with the owner admin username and
 * educator details.
 */
package com.belsavia.smasapp.data.local

/**
 * Only id, subjectCode and updatedAt have defaults, so every other field must be passed; updatedAt
 * may stay null.
 */
data class LocalEducatorClassEntity(
    val id: Long = 0,
    val ownerAdminUsername: String,
    val classId: String,
    val className: String,
    val section: String,
    val subject: String,
    val subjectCode: String = "",
    val classCode: String,
    val status: String,
    val semester: String,
    val schoolYear: String,
    val educatorUsername: String,
    val educatorName: String,
    val updatedAt: String? = null,
)
