/*
 * Room entity for one media attachment of a class post, linked to its post only by the postId
 * string.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "local_class_post_media",
)
/**
 * Remote URLs and local URIs sit side by side, and each defaults to an empty string.
 */
data class LocalClassPostMediaEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val mediaId: String,
    val postId: String,
    val mediaType: String = "image",
    val fileUrl: String = "",
    val thumbnailUrl: String = "",
    val localFileUri: String = "",
    val localThumbnailUri: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val fileSize: Int = 0,
    val contentType: String = "",
    val updatedAt: String? = null,
)
