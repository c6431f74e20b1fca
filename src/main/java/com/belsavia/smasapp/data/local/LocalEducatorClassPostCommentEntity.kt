/*
 * Plain data holder for one comment on a class post, keyed by owner admin, class, post and comment
 * ids, where only the two timestamps are nullable and only id has a default.
 */
package com.belsavia.smasapp.data.local

data class LocalEducatorClassPostCommentEntity(
    val id: Long = 0,
    val ownerAdminUsername: String,
    val classId: String,
    val postId: String,
    val commentId: String,
    val commentText: String,
    val status: String,
    val createdAt: String?,
    val updatedAt: String?,
    val authorUsername: String,
    val authorFullName: String,
    val authorProfilePicture: String
)
