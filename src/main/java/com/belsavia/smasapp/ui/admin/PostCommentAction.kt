/*
 * Submit handler for a post comment. It trims the typed text and, when that text is non-blank and
 * no submission is flagged as running, launches SubmitCommentJob in the given scope. The job
 * receives the post, the class, the owner's username and the callbacks. It also gets the states
 * for progress, errors, comments and the input text, so it can report back into the UI.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ClassInfo
import app.dto.StudentClassPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PostCommentAction(
    private val scope: CoroutineScope,
    private val commentText: MutableState<String>,
    private val isSubmittingComment: MutableState<Boolean>,
    private val post: StudentClassPost,
    private val onReplaceEducatorClassPostComments: (String, StudentClassPost, String, String, ClassInfo) -> List<StudentClassPost>,
    private val ownerAdminUsername: String,
    private val classInfo: ClassInfo,
    private val onPostChanged: (StudentClassPost) -> Unit,
    private val actionError: MutableState<String?>,
    private val comments: MutableState<Any>
) : () -> Unit {
    override fun invoke() {
        val text = commentText.value.trim()
        // Whitespace-only input such as "   " trims to empty and is skipped. A true
        // isSubmittingComment also skips the launch, and this method only reads that flag.
        if (text.isNotBlank() && !isSubmittingComment.value) {
            scope.launch(
                block = SubmitCommentJob(
                    post,
                    text,
                    onReplaceEducatorClassPostComments,
                    ownerAdminUsername,
                    classInfo,
                    onPostChanged,
                    isSubmittingComment,
                    actionError,
                    comments,
                    commentText,
                )
            )
        }
    }
}
