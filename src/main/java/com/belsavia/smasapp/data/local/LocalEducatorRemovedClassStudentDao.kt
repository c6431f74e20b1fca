/*
 * Caches the list of students removed from one class in Room, kept per owning admin and class.
 * getForClass returns that list sorted by full name, ignoring letter case. replaceForClass swaps
 * the class's whole list inside one transaction, so a reader never sees a half-replaced set.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface LocalEducatorRemovedClassStudentDao {
    @Query("SELECT * FROM local_educator_class_removed_students WHERE ownerAdminUsername = :ownerAdminUsername AND classId = :classId ORDER BY fullName COLLATE NOCASE ASC")
    suspend fun getForClass(ownerAdminUsername: String, classId: String): List<LocalEducatorRemovedClassStudentEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<LocalEducatorRemovedClassStudentEntity>)

    @Query("DELETE FROM local_educator_class_removed_students WHERE ownerAdminUsername = :ownerAdminUsername AND classId = :classId")
    suspend fun deleteForClass(ownerAdminUsername: String, classId: String)

    @Transaction
    suspend fun replaceForClass(ownerAdminUsername: String, classId: String, items: List<LocalEducatorRemovedClassStudentEntity>) {
        deleteForClass(ownerAdminUsername, classId)
        // An empty list leaves the class with no rows, and skipping the insert avoids a call that
        // has nothing to write.
        if (items.isNotEmpty()) {
            insertAll(items)
        }
    }
}
