/*
 * Holds student search results, with has_more showing whether more matches exist; success here
 * defaults to false.
 */
package com.belsavia.smasapp.data.model

data class StudentSearchResponse(
    val success: Boolean = false,
    val message: String? = null,
    val students: List<StudentClassMember> = emptyList(),
    val has_more: Boolean = false
)
