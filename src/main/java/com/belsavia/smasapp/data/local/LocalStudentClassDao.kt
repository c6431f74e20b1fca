/*
 * Room DAO that caches class rows in local_student_classes, read per owning student or across all
 * owners and always sorted by classId. Each replace method deletes its scope and then inserts
 * inside one transaction, so readers never see a half-replaced set.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface LocalStudentClassDao {
    @Query("SELECT * FROM local_student_classes WHERE ownerStudentUsername = :ownerStudentUsername ORDER BY classId")
    suspend fun getAllForStudent(ownerStudentUsername: String): List<LocalStudentClassEntity>

    @Query("SELECT * FROM local_student_classes ORDER BY classId")
    suspend fun getAll(): List<LocalStudentClassEntity>

    /**
     * With REPLACE, a row that conflicts on a unique key overwrites the stored row instead of
     * failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(items: List<LocalStudentClassEntity>)

    @Query("DELETE FROM local_student_classes WHERE ownerStudentUsername = :ownerStudentUsername")
    suspend fun clearForStudent(ownerStudentUsername: String)

    @Query("DELETE FROM local_student_classes")
    suspend fun clearAll()

    @Transaction
    suspend fun replaceForStudent(ownerStudentUsername: String, items: List<LocalStudentClassEntity>) {
        clearForStudent(ownerStudentUsername)
        // Empty input stops after the delete, leaving the student with no cached classes.
        if (items.isEmpty()) return
        upsert(items)
    }

    @Transaction
    suspend fun replaceAll(items: List<LocalStudentClassEntity>) {
        // Wipes every owner's rows, so the new list becomes the whole table.
        clearAll()
        if (items.isEmpty()) return
        upsert(items)
    }
}
