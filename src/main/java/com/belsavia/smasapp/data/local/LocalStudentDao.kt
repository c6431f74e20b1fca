package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * Students cached per owning admin; StudentDaoImpl is its Room implementation.
 */
@Dao
interface LocalStudentDao {
    @Query(
        """
        SELECT *
        FROM local_students
        WHERE ownerAdminUsername = :ownerAdminUsername
        ORDER BY fullName ASC, username ASC
    """
    )
    suspend fun getAllForOwner(ownerAdminUsername: String): List<LocalStudentEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<LocalStudentEntity>)

    @Query(
        """
        DELETE FROM local_students
        WHERE ownerAdminUsername = :ownerAdminUsername
    """
    )
    suspend fun clearForOwner(ownerAdminUsername: String)

    @Transaction
    suspend fun replaceForOwner(ownerAdminUsername: String, items: List<LocalStudentEntity>) {
        clearForOwner(ownerAdminUsername)
        if (items.isNotEmpty()) {
            insertAll(items)
        }
    }
}
