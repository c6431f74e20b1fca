/*
 * Immutable record of attendance for one class, schedule and date, kept under an owning admin
 * username.
 */
package com.belsavia.smasapp.data.local

/**
 * Only id, locked, records, indicationColor and pendingSync have defaults.
 */
data class LocalEducatorClassAttendanceRecordEntity(
    val id: Long = 0L,
    val ownerAdminUsername: String,
    val classId: String,
    val scheduleId: String,
    val attendanceDate: String,
    val locked: Boolean = false,
    val records: Map<String, String> = emptyMap(),
    val indicationColor: String? = null,
    val pendingSync: Boolean = false,
)
