/*
 * Room data-access interface that reads, replaces and deletes cache-state rows in
 * local_educator_removed_class_student_cache_state, each looked up by owner admin username and
 * class id.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LocalEducatorRemovedClassStudentCacheStateDao {
    /**
     * LIMIT 1 makes the lookup return at most one row, and the result is null when nothing matches
     * the pair.
     */
    @Query(
        """
        SELECT *
        FROM local_educator_removed_class_student_cache_state
        WHERE ownerAdminUsername = :ownerAdminUsername AND classId = :classId
        LIMIT 1
        """
    )
    suspend fun getForClass(
        ownerAdminUsername: String,
        classId: String
    ): LocalEducatorRemovedClassStudentCacheStateEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(item: LocalEducatorRemovedClassStudentCacheStateEntity)

    /**
     * Removes every row that matches both the owner admin username and the class id.
     */
    @Query(
        "DELETE FROM local_educator_removed_class_student_cache_state " +
            "WHERE ownerAdminUsername = :ownerAdminUsername AND classId = :classId"
    )
    suspend fun deleteForClass(ownerAdminUsername: String, classId: String)
}
