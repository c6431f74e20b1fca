/*
 * Builds the click handler that shows or hides the comment list of a class post. Each click flips
 * showComments. A load starts only when the click opens the list, comments is still empty and
 * isLoadingComments is false. The load runs loadComments on the given scope, which receives the
 * owner, class and post, the cache read and replace callbacks, and the loading, error and comments
 * states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dto.ClassInfo
import app.dto.StudentClassPost

internal fun ToggleCommentsAction(
    showComments: MutableState<Boolean>,
    comments: MutableState<List<EducatorClassPostCommentInfo>>,
    scope: CoroutineScope,
    isLoadingComments: MutableState<Boolean>,
    ownerAdminUsername: String,
    classInfo: ClassInfo,
    post: StudentClassPost,
    onGetCachedEducatorClassPostComments: (String, String, Int, Int) -> List<EducatorClassPostCommentInfo>?,
    onReplaceEducatorClassPostComments: (String, String, Int, Int, List<EducatorClassPostCommentInfo>) -> Unit,
    actionError: MutableState<String?>
): () -> Unit = {
    val wasShown = showComments.value
    showComments.value = !wasShown
    // Load comments only the first time they are opened and nothing is loading yet.
    if (!wasShown && comments.value.isEmpty()) {
        if (!isLoadingComments.value) {
            // launch returns at once, so the list is toggled open before any comments arrive.
            scope.launch {
                loadComments(
                    ownerAdminUsername, classInfo, post,
                    onGetCachedEducatorClassPostComments, onReplaceEducatorClassPostComments,
                    isLoadingComments, actionError, comments
                )
            }
        }
    }
}
