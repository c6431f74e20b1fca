/*
 * Room row for one notification, identified uniquely by notificationKey; an id of 0 lets Room
 * generate the key, and new rows default to an empty, unread message.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "local_notifications",
    indices = [Index(value = ["notificationKey"], unique = true)]
)
data class LocalNotificationEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val notificationKey: String,
    val message: String = "",
    val read: Boolean = false,
    val createdAt: String? = null,
    val type: String? = null,
    val updatedAt: String? = null
)
