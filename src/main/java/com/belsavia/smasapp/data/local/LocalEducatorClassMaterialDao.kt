/*
 * Caches class materials in a local Room table, scoped by the owning admin username and class id.
 * Reads return rows for one class. Writes either replace whole rows, patch just the local file
 * location of one material, or swap out a class's full set inside one transaction.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface LocalEducatorClassMaterialDao {

    /**
     * Newest first; the id tiebreak keeps rows with equal createdAt in a stable order across reads.
     */
    @Query(
        """
        SELECT *
        FROM local_educator_class_materials
        WHERE ownerAdminUsername = :ownerAdminUsername
          AND classId = :classId
        ORDER BY createdAt DESC, id DESC
        """
    )
    suspend fun getForClass(
        ownerAdminUsername: String,
        classId: String
    ): List<LocalEducatorClassMaterialEntity>

    /**
     * REPLACE deletes the conflicting row and writes the new one whole, so a localFileUri stored
     * earlier is lost unless the new entity carries it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: LocalEducatorClassMaterialEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<LocalEducatorClassMaterialEntity>)

    @Query(
        """
        DELETE FROM local_educator_class_materials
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
        DELETE FROM local_educator_class_materials
        WHERE ownerAdminUsername = :ownerAdminUsername
          AND classId = :classId
          AND materialId = :materialId
        """
    )
    suspend fun deleteMaterial(
        ownerAdminUsername: String,
        classId: String,
        materialId: String
    )

    @Query(
        """
        UPDATE local_educator_class_materials
        SET localFileUri = :localFileUri
        WHERE ownerAdminUsername = :ownerAdminUsername
          AND classId = :classId
          AND materialId = :materialId
        """
    )
    /**
     * Matches on all three keys. If no such material exists, zero rows change and no error is
     * raised.
     */
    suspend fun updateLocalFileUri(
        ownerAdminUsername: String,
        classId: String,
        materialId: String,
        localFileUri: String
    )

    /**
     * The delete and insert commit together, so if insertAll throws, the deleted rows are
     * restored.
     */
    @Transaction
    suspend fun replaceForClass(
        ownerAdminUsername: String,
        classId: String,
        items: List<LocalEducatorClassMaterialEntity>
    ) {
        deleteForClass(
            ownerAdminUsername = ownerAdminUsername,
            classId = classId
        )

        // An empty list leaves the class with no rows.
        if (items.isEmpty()) return
        insertAll(items)
    }
}
