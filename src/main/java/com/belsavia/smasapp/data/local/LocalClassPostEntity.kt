/*
 * Room entity for one class post kept on the device, with its styling, class details, author and
 * engagement counters all in one row.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Most fields default to empty strings, zero, false or null, so a row can be built from postId
 * alone.
 */
@Entity(
    tableName = "local_class_posts",
)
data class LocalClassPostEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val postId: String,
    val postType: String = "text",
    val text: String = "",
    val status: String = "",
    val pinned: Boolean = false,
    val createdAt: String? = null,
    val postUpdatedAt: String? = null,
    val backgroundColor: String = "#F8FAFC",
    val fontFamily: String = "default",
    val fontSizeSp: Int = 18,
    val classId: String = "",
    val className: String = "",
    val section: String = "",
    val subject: String = "",
    val classCode: String = "",
    val educatorUsername: String = "",
    val educatorName: String = "",
    val authorUsername: String = "",
    val authorFullName: String = "",
    val authorProfilePicture: String = "",
    val likeCount: Int = 0,
    val commentCount: Int = 0,
    val shareCount: Int = 0,
    val likedByMe: Boolean = false,
    val updatedAt: String? = null,
)
