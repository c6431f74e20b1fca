/*
 * Caches educator class tasks in Room, scoped by owner admin and class. Reads return a class's
 * tasks newest first, and replaceForClass swaps a class's whole task set in one transaction.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface LocalEducatorClassTaskDao {
    /**
     * Sorting createdAt descending puts the newest first, and taskId descending breaks ties
     * between rows with equal createdAt values.
     */
    @Query("SELECT * FROM educator_class_tasks WHERE ownerAdminUsername = :ownerAdminUsername AND classId = :classId ORDER BY createdAt DESC, taskId DESC")
    suspend fun getForClass(ownerAdminUsername: String, classId: String): List<LocalEducatorClassTaskEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: LocalEducatorClassTaskEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<LocalEducatorClassTaskEntity>)

    @Transaction
    suspend fun replaceForClass(
        ownerAdminUsername: String,
        classId: String,
        items: List<LocalEducatorClassTaskEntity>,
    ) {
        // Deleting first drops tasks missing from the new list, and @Transaction commits the
        // delete and insert together or not at all.
        deleteForClass(ownerAdminUsername, classId)
        // An empty list leaves the class with no cached tasks.
        if (items.isNotEmpty()) {
            insertAll(items)
        }
    }

    @Query("DELETE FROM educator_class_tasks WHERE ownerAdminUsername = :ownerAdminUsername AND classId = :classId")
    suspend fun deleteForClass(ownerAdminUsername: String, classId: String)

    @Query("DELETE FROM educator_class_tasks WHERE ownerAdminUsername = :ownerAdminUsername AND classId = :classId AND taskId = :taskId")
    suspend fun deleteTask(ownerAdminUsername: String, classId: String, taskId: String)
}
