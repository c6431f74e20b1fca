/*
 * Room DAO storing per-class payload items scoped by owner, classId and payloadType, with itemId
 * selecting one item. Lists come back ordered by updatedAt and then itemId, so the order stays
 * stable even when timestamps tie. replaceForType swaps one type's items for a class in a single
 * transaction by deleting that scope and then inserting.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface LocalStudentClassPayloadDao {
    @Query(
        "SELECT * FROM local_student_class_payloads " +
            "WHERE ownerStudentUsername = :ownerStudentUsername AND classId = :classId AND payloadType = :payloadType " +
            "ORDER BY updatedAt ASC, itemId ASC"
    )
    /**
     * Ascending order returns the oldest updatedAt first, and itemId breaks ties.
     */
    suspend fun getForType(
        ownerStudentUsername: String,
        classId: String,
        payloadType: String,
    ): List<LocalStudentClassPayloadEntity>

    @Query(
        "SELECT * FROM local_student_class_payloads " +
            "WHERE ownerStudentUsername = :ownerStudentUsername AND classId = :classId AND payloadType = :payloadType AND itemId = :itemId " +
            "LIMIT 1"
    )
    /**
     * Returns null when nothing matches. LIMIT 1 yields at most one row even if several rows share
     * all four values.
     */
    suspend fun getOne(
        ownerStudentUsername: String,
        classId: String,
        payloadType: String,
        itemId: String,
    ): LocalStudentClassPayloadEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(items: List<LocalStudentClassPayloadEntity>)

    /**
     * Single-item variant, for updating one payload without rewriting others of the same type.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(item: LocalStudentClassPayloadEntity)

    @Query(
        "DELETE FROM local_student_class_payloads " +
            "WHERE ownerStudentUsername = :ownerStudentUsername AND classId = :classId AND payloadType = :payloadType"
    )
    /**
     * Removes only rows that match all three values, so other types or classes of the same owner
     * remain.
     */
    suspend fun deleteForType(
        ownerStudentUsername: String,
        classId: String,
        payloadType: String,
    )

    @Transaction
    suspend fun replaceForType(
        ownerStudentUsername: String,
        classId: String,
        payloadType: String,
        items: List<LocalStudentClassPayloadEntity>,
    ) {
        // The delete runs first so items absent from the new list disappear. Because both steps
        // share the transaction, an insert that throws also rolls back the delete.
        deleteForType(
            ownerStudentUsername = ownerStudentUsername,
            classId = classId,
            payloadType = payloadType,
        )
        // An empty list leaves this type cleared for the class.
        if (items.isEmpty()) return
        upsert(items)
    }
}
