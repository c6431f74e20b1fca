/*
 * Room queries for local_quiz_details: fetch all rows or one by quizId, get the highest quizId,
 * upsert with replace, and delete by quizId.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LocalQuizDetailDao {
    @Query("SELECT * FROM local_quiz_details")
    suspend fun getAll(): List<LocalQuizDetailEntity>

    /**
     * Returns null when no row has this quizId.
     */
    @Query("SELECT * FROM local_quiz_details WHERE quizId = :quizId")
    suspend fun getByQuizId(quizId: Int): LocalQuizDetailEntity?

    @Query("SELECT COALESCE(MAX(quizId), 0) FROM local_quiz_details")
    suspend fun getMaxQuizId(): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(item: LocalQuizDetailEntity)

    /**
     * Deleting a quizId with no row leaves the table unchanged.
     */
    @Query("DELETE FROM local_quiz_details WHERE quizId = :quizId")
    suspend fun deleteByQuizId(quizId: Int)
}
