/*
 * Returns a comment's commentId, or its createdAt when the id is blank, with a null createdAt
 * becoming an empty string.
 */
package com.belsavia.smasapp.data.local

import app.dto.PostComment

object NameOrFallbackSelector : Function1<PostComment, String> {
    override fun invoke(item: PostComment): String {
        return item.commentId.takeIf { it.isNotBlank() } ?: item.createdAt.orEmpty()
    }
}
