/*
 * Room row in table removed_class_students for one student of a class under an owning admin
 * username, holding the student's profile, enrollment time and status.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * At most one row per owner, class and userId.
 */
@Entity(
    tableName = "removed_class_students",
    indices = [Index(value = ["ownerAdminUsername", "classId", "userId"], unique = true)]
)
data class LocalEducatorRemovedClassStudentEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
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
    val updatedAt: String? = null
)
