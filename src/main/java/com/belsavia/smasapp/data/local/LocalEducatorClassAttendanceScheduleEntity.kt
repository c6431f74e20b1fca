package com.belsavia.smasapp.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "local_educator_class_attendance_schedules",
    indices = [Index(value = ["ownerAdminUsername", "classId"]), Index(value = ["ownerAdminUsername", "classId", "scheduleId"], unique = true)]
)
data class LocalEducatorClassAttendanceScheduleEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val ownerAdminUsername: String,
    val classId: String,
    val scheduleId: String,
    val className: String? = null,
    val subject: String? = null,
    val dayOfWeek: String = "",
    val startTime: String = "",
    val endTime: String = "",
    val meetingType: String = "Lecture",
    val room: String? = null,
    val status: String = "active",
    val label: String? = null
)
