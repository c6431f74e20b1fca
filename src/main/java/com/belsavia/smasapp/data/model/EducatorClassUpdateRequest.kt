/*
 * Carries optional changes to a class's name, section, subject and schedules.
 */
package com.belsavia.smasapp.data.model

/**
 * Each field defaults to null.
 */
data class EducatorClassUpdateRequest(
    val class_name: String? = null,
    val section: String? = null,
    val subject: String? = null,
    val schedules: List<String>? = null
)
