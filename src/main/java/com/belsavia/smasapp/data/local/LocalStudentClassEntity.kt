/*
 * Room row linking a student username to one class, with its name, section, subject, code, status
 * and educator. Only classId lacks a default, and the unique index keeps one row per owner and
 * classId.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "local_student_classes",
    indices = [Index(value = ["ownerStudentUsername", "classId"], unique = true)]
)
data class LocalStudentClassEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val ownerStudentUsername: String = "",
    val classId: String,
    val className: String = "",
    val section: String = "",
    val subject: String = "",
    val classCode: String = "",
    val status: String = "",
    val educatorUsername: String = "",
    val educatorName: String = "",
    val updatedAt: String? = null
)
