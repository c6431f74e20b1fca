/*
 * Wraps a materials fetch result; materials is an empty list, not null, when not passed.
 */
package com.belsavia.smasapp.data.model

data class StudentClassMaterialsResponse(
    val success: Boolean,
    val materials: List<StudentClassMaterialItem> = emptyList(),
    val message: String? = null
)
