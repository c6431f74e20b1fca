/*
 * Room DAO for the locally cached chat recipients, read back sorted by fullName; replaceAll
 * empties the table and inserts the given list inside one transaction, so the clear and insert
 * commit together.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface LocalChatRecipientDao {

    @Query("SELECT * FROM local_chat_recipients ORDER BY fullName ASC")
    suspend fun getAll(): List<LocalChatRecipientEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(items: List<LocalChatRecipientEntity>)

    @Query("DELETE FROM local_chat_recipients")
    suspend fun clearAll()

    @Transaction
    suspend fun replaceAll(items: List<LocalChatRecipientEntity>) {
        clearAll()
        // Empty input just leaves the table empty.
        if (items.isNotEmpty()) {
            upsert(items)
        }
    }
}
