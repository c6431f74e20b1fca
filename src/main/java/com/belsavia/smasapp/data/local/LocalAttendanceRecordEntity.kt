/*
 * Room row holding one schedule's attendance for one date key, with records kept as a map
 * serialized to JSON text through JsonConverter.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * The unique index permits only one row per scheduleName and dateKey pair.
 */
@Entity(
    tableName = "attendance_records",
    indices = [Index(value = ["scheduleName", "dateKey"], unique = true)]
)
data class LocalAttendanceRecordEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val scheduleName: String,
    val dateKey: String,
    val locked: Boolean = false,
    @TypeConverters(JsonConverter::class)
    val records: Map<String, String> = emptyMap(),
    val indicationColor: String? = null,
    val updatedAt: String? = null
)
