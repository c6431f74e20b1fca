package com.belsavia.smasapp.data.local

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Media rows join on postId in both tables; a post without media gets an empty list.
 */
data class LocalClassPostWithMedia(
    @Embedded val post: LocalClassPostEntity,
    @Relation(
        parentColumn = "postId",
        entityColumn = "postId"
    )
    val media: List<LocalClassPostMediaEntity>
)
