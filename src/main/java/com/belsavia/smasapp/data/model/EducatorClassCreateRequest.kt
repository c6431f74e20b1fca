/*
 * Describes a class to create, where subject defaults to null and schedules to an empty list.
 */
package com.belsavia.smasapp.data.model

data class EducatorClassCreateRequest(
    val class_name: String,
    val section: String,
    val subject: String? = null,
    val schedules: List<String> = emptyList()
)
