/*
 * Room DAO that reads, upserts and deletes result_details rows by resultId.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface LocalResultDetailDao {
    /**
     * Returns null when no row has this resultId.
     */
    @Query("SELECT * FROM result_details WHERE resultId = :resultId")
    suspend fun getByResultId(resultId: Int): LocalResultDetailEntity?

    @Upsert
    suspend fun upsert(item: LocalResultDetailEntity)

    @Query("DELETE FROM result_details WHERE resultId = :resultId")
    suspend fun deleteByResultId(resultId: Int)
}
