/*
 * Keys a class post comment by comment_id; a blank id falls back to created_at, or to empty text
 * when that is null.
 */
package com.belsavia.smasapp.data.local

import com.belsavia.smasapp.data.model.ClassPostComment

private object CommentKeySelector : (ClassPostComment) -> String {
    override fun invoke(item: ClassPostComment) = item.comment_id.ifBlank { item.created_at.orEmpty() }
}
