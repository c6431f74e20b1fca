package com.belsavia.smasapp.data.local

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Media rows join on localPostId in both tables; a post without media gets an empty list.
 */
data class LocalClassPostWithMedia(
    @Embedded val post: LocalClassPostEntity,
    @Relation(
        parentColumn = "localPostId",
        entityColumn = "localPostId"
    )
    val media: List<LocalClassPostMediaEntity>
)
