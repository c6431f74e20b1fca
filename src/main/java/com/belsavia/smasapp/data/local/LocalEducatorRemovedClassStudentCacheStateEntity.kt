/*
 * Room row that stores a cachedAt string for one ownerAdminUsername and classId pair, and the
 * unique index allows only one row per pair.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "local_educator_removed_class_student_cache_state",
    indices = [
        Index(value = ["ownerAdminUsername", "classId"], unique = true)
    ]
)
data class LocalEducatorRemovedClassStudentCacheStateEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    val ownerAdminUsername: String,
    val classId: String,
    val cachedAt: String
)
