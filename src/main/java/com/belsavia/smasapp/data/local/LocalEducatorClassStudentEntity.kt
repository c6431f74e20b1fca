/*
 * Immutable record tying one student's account details to a class under an owning admin username.
 */
package com.belsavia.smasapp.data.local

/**
 * Only id and updatedAt have defaults.
 */
data class LocalEducatorClassStudentEntity(
    val id: Long = 0L,
    val ownerAdminUsername: String,
    val classId: String,
    val userId: Int,
    val username: String,
    val fullName: String,
    val email: String,
    val studentId: String,
    val course: String,
    val enrolledAt: String,
    val status: String,
    val updatedAt: String? = null,
)
