package com.belsavia.smasapp.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "local_gradebook_rows",
    indices = [
        Index(value = ["cacheKey"], unique = true),
        Index(value = ["quizId"])
    ]
)
/**
 * The unique cacheKey index keeps one row per cache key, which the repository builds from quiz,
 * result and username, so each student of a quiz keeps a row. A zero id lets Room assign the key
 * on insert.
 */
data class LocalGradebookRowEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    val cacheKey: String,
    val quizId: Int,

    val username: String,
    val fullName: String,

    val studentId: String? = null,
    val course: String? = null,
    val semester: String? = null,
    val schoolYear: String? = null,
    val avatarUrl: String? = null,

    val resultId: Int,
    val quizName: String,
    val subjectCode: String? = null,

    val score: Double = 0.0,
    val total: Double = 0.0,
    val percentage: String? = null,
    val percentageFinal: String? = null,

    val dateTaken: String? = null,
    val remarks: String? = null,

    val retakeLabel: String? = null,
    val attemptNumber: Int = 1,
    val totalAttempts: Int = 1,

    val updatedAt: String? = null
)
