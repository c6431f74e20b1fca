/*
 * Caches gradebook rows per quiz, reads them sorted by name, and swaps a quiz's whole set at once.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface LocalGradebookDao {
    /**
     * Rows with the same fullName fall back to username order.
     */
    @Query("SELECT * FROM local_gradebook_rows WHERE quizId = :quizId ORDER BY fullName ASC, username ASC")
    suspend fun getByQuizId(quizId: Int): List<LocalGradebookRowEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(items: List<LocalGradebookRowEntity>)

    @Query("DELETE FROM local_gradebook_rows WHERE quizId = :quizId")
    suspend fun clearByQuizId(quizId: Int)

    /**
     * The clear and insert commit together, so a failing insert rolls back the clear.
     */
    @Transaction
    suspend fun replaceByQuizId(quizId: Int, items: List<LocalGradebookRowEntity>) {
        clearByQuizId(quizId)
        // An empty list leaves the quiz with no rows.
        if (items.isNotEmpty()) {
            upsert(items)
        }
    }
}
