/*
 * Room DAO for the locally stored educator classes, scoped per owner. Rows come back sorted by
 * className, and replaceForOwner swaps the owner's whole set in one transaction.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface LocalEducatorClassDao {
    @Query("SELECT * FROM local_educator_classes WHERE ownerAdminUsername = :ownerAdminUsername ORDER BY className ASC")
    suspend fun getAllForOwner(ownerAdminUsername: String): List<LocalEducatorClassEntity>

    @Query("DELETE FROM local_educator_classes WHERE ownerAdminUsername = :ownerAdminUsername")
    suspend fun deleteForOwner(ownerAdminUsername: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<LocalEducatorClassEntity>)

    @Transaction
    suspend fun replaceForOwner(ownerAdminUsername: String, items: List<LocalEducatorClassEntity>) {
        deleteForOwner(ownerAdminUsername)
        // An empty list still clears the owner's rows, because only the insert is skipped.
        if (items.isNotEmpty()) {
            insertAll(items)
        }
    }
}
