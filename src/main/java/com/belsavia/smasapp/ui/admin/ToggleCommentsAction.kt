/*
 * Opens or closes a post's comment section on each call. When the section opens with no comments
 * held, it passes everything it holds to loadComments: the shared states, the coroutine scope, the
 * owner name, the class and post, and both cache callbacks. This class only decides whether
 * loading starts.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.ClassPostComment
import com.belsavia.smasapp.data.model.StudentClassPost
import com.belsavia.smasapp.data.model.StudentClassSummary
import kotlinx.coroutines.CoroutineScope

private class ToggleCommentsAction(
    private val showComments: MutableState<Boolean>,
    private val comments: MutableState<List<ClassPostComment>>,
    private val scope: CoroutineScope,
    private val isLoadingComments: MutableState<Boolean>,
    private val ownerAdminUsername: String,
    private val classInfo: StudentClassSummary,
    private val post: StudentClassPost,
    private val onGetCachedEducatorClassPostComments: suspend (
        String,
        String,
        String,
    ) -> List<ClassPostComment>,
    private val onReplaceEducatorClassPostComments: suspend (
        String,
        String,
        String,
        List<ClassPostComment>,
    ) -> Unit,
    private val actionError: MutableState<String?>,
) {
    operator fun invoke() {
        // The new value is computed before the write, so the fetch test below checks the state
        // just set, not the old one.
        val next = !showComments.value
        showComments.value = next
        // Only fetch when the section is being opened and nothing is loaded yet.
        if (next && comments.value.isEmpty()) {
            loadComments(
                scope = scope,
                isLoadingComments = isLoadingComments,
                ownerAdminUsername = ownerAdminUsername,
                classInfo = classInfo,
                post = post,
                onGetCachedEducatorClassPostComments = onGetCachedEducatorClassPostComments,
                onReplaceEducatorClassPostComments = onReplaceEducatorClassPostComments,
                actionError = actionError,
                comments = comments,
            )
        }
    }
}
