/*
 * Captures one class post, its class summary and owner username, together with the callbacks
 * PostCard needs. When invoked as a no-argument composable, it renders PostCard with them. All
 * values are fixed at construction, so a changed post needs a new instance.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.StudentClassPost
import app.dto.StudentClassSummary

/**
 * The two comment callbacks share a (String, Int) key. The getter returns a list paired with an
 * Int, or null, and the replacer stores a new list under the same key.
 */
class PostCardContent2(
    private val post: StudentClassPost,
    private val classInfo: StudentClassSummary,
    private val ownerAdminUsername: String?,
    private val onGetCachedEducatorClassPostComments: (String, Int) -> Pair<List<StudentClassPostComment>, Int>?,
    private val onReplaceEducatorClassPostComments: (String, Int, List<StudentClassPostComment>) -> Unit,
    private val onPostChanged: (StudentClassPost) -> Unit,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val onRemoved: () -> Unit,
    private val onCommentRemoved: (Int) -> Unit,
    private val hiddenCommentIds: Set<String>,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        PostCard(
            post = post,
            classInfo = classInfo,
            ownerAdminUsername = ownerAdminUsername,
            onGetCachedEducatorClassPostComments = onGetCachedEducatorClassPostComments,
            onReplaceEducatorClassPostComments = onReplaceEducatorClassPostComments,
            onPostChanged = onPostChanged,
            onEdit = onEdit,
            onDelete = onDelete,
            onRemoved = onRemoved,
            onCommentRemoved = onCommentRemoved,
            hiddenCommentIds = hiddenCommentIds,
        )
    }
}
