/*
 * Caches the student rows of one class for an owning admin username in a Room table, and every
 * read and delete is scoped by that pair. replaceForClass is the refresh path: it clears the
 * class's rows and inserts the new list. deleteForOwner drops every class for that owner at once.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface LocalEducatorClassStudentDao {

    /**
     * Rows with no updatedAt are ranked by enrolledAt instead, and rows with equal timestamps are
     * ordered by id descending.
     */
    @Query(
        """
        SELECT * FROM local_cache_educator_class_students
        WHERE ownerAdminUsername = :ownerAdminUsername
          AND classId = :classId
        ORDER BY COALESCE(updatedAt, enrolledAt) DESC, id DESC
        """
    )
    suspend fun getForClass(
        ownerAdminUsername: String,
        classId: String
    ): List<LocalEducatorClassStudentEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<LocalEducatorClassStudentEntity>)

    @Query(
        """
        DELETE FROM local_cache_educator_class_students
        WHERE ownerAdminUsername = :ownerAdminUsername
          AND classId = :classId
        """
    )
    suspend fun deleteForClass(
        ownerAdminUsername: String,
        classId: String
    )

    @Query(
        """
        DELETE FROM local_cache_educator_class_students
        WHERE ownerAdminUsername = :ownerAdminUsername
        """
    )
    suspend fun deleteForOwner(ownerAdminUsername: String)

    /**
     * The delete and the insert commit together, so a failed insert rolls back the delete. An
     * empty list leaves the class with no rows.
     */
    @Transaction
    suspend fun replaceForClass(
        ownerAdminUsername: String,
        classId: String,
        items: List<LocalEducatorClassStudentEntity>
    ) {
        deleteForClass(ownerAdminUsername, classId)
        if (items.isNotEmpty()) {
            insertAll(items)
        }
    }
}
