/*
 * Immutable local copy of a student profile owned by an admin username, carrying avatar placement
 * values and sync metadata.
 */
package com.belsavia.smasapp.data.local

/**
 * Only ownerAdminUsername, username and fullName must be given; avatar position defaults to 50f
 * each with scale 1f, and version starts at 1.
 */
data class LocalStudentEntity(
    val id: Long = 0L,
    val ownerAdminUsername: String,
    val username: String,
    val fullName: String,
    val email: String = "",
    val studentId: String = "",
    val course: String = "",
    val semester: String = "",
    val schoolYear: String = "",
    val classSchedules: List<String> = emptyList(),
    val avatarUrl: String? = null,
    val avatarPosX: Float = 50f,
    val avatarPosY: Float = 50f,
    val avatarScale: Float = 1f,

    val syncUuid: String = "",
    val version: Int = 1,
    val sourceNodeId: String = "",
    val deletedAt: String? = null,
    val updatedAt: String? = null,
)
