/*
 * Room DAO for the results table: reads return rows newest first by id, writes go through upsert,
 * and replaceByUsername wraps its delete and insert in one transaction so they commit or fail
 * together.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

@Dao
interface LocalResultDao {
    @Query("SELECT * FROM results ORDER BY id DESC")
    suspend fun getAll(): List<LocalResultEntity>

    @Query("SELECT * FROM results WHERE username = :username ORDER BY id DESC")
    suspend fun getByUsername(username: String): List<LocalResultEntity>

    @Upsert
    suspend fun upsert(items: List<LocalResultEntity>)

    @Query("DELETE FROM results WHERE username = :username")
    suspend fun clearByUsername(username: String)

    @Transaction
    suspend fun replaceByUsername(username: String, items: List<LocalResultEntity>) {
        clearByUsername(username)
        // An empty list leaves that user with no rows, and the upsert call is skipped.
        if (items.isEmpty()) return
        upsert(items)
    }

    @Query("DELETE FROM results")
    suspend fun clearAll()
}
