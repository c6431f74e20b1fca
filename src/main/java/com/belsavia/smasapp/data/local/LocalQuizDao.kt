/*
 * Room queries for the local_quizzes table: reads all rows, reports the highest quizId, and
 * upserts, clears or wholesale replaces the stored quizzes.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface LocalQuizDao {
    @Query("SELECT * FROM local_quizzes")
    suspend fun getAll(): List<LocalQuizEntity>

    /**
     * COALESCE turns an empty table's NULL maximum into 0.
     */
    @Query("SELECT COALESCE(MAX(quizId), 0) FROM local_quizzes")
    suspend fun getMaxQuizId(): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(items: List<LocalQuizEntity>)

    @Query("DELETE FROM local_quizzes")
    suspend fun clearAll()

    /**
     * Clearing and inserting share one transaction, so a failed insert also rolls back the delete.
     */
    @Transaction
    suspend fun replaceAll(items: List<LocalQuizEntity>) {
        clearAll()
        if (items.isNotEmpty()) {
            upsert(items)
        }
    }
}
