/*
 * Defines a Room table row for one quiz result, with sync fields stored next to the score data.
 * Unique indexes on resultId and syncUuid each allow one row per value.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "local_result",
    indices = [
        Index("resultId", unique = true),
        Index("username"),
        Index("syncUuid", unique = true),
        Index("quizId"),
        Index("dateTaken", "updatedAt"),
        Index("deletedAt", "updatedAt")
    ]
)
/**
 * An id of 0 lets Room assign the key on insert. A second insert with an existing resultId breaks
 * its unique index and causes a conflict.
 */
data class LocalResultEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val resultId: Int,
    val username: String = "",
    val quizId: Int,
    val quizName: String,
    val subjectCode: String? = null,
    val score: Double = 0.0,
    val total: Double = 0.0,
    val percentage: String? = null,
    val percentageFinal: String? = null,
    val dateTaken: String? = null,
    val remarks: String? = null,
    val attemptNumber: Int = 1,
    val totalAttempts: Int = 1,
    val retakeRequested: Boolean = false,
    val retakeApproved: Boolean = false,
    val syncUuid: String = "",
    val version: Int = 1,
    val sourceNodeId: String = "",
    val deletedAt: String? = null,
    val updatedAt: String? = null
)
