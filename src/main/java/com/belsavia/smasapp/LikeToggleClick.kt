/*
 * Click handler that starts a like toggle for one post without blocking the caller; each click
 * launches a new coroutine in the supplied scope.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost
import com.belsavia.smasapp.ui.admin.PostLikeToggle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LikeToggleClick(
    private val coroutineScope: CoroutineScope,
    private val post: StudentClassPost,
    private val onPostEngagementChanged: (StudentClassPost) -> Unit,
    private val isLiking: MutableState<Boolean>,
    private val actionError: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // The work is the PostLikeToggle block, given the post, the engagement callback and both
        // states.
        coroutineScope.launch(
            block = PostLikeToggle(post, onPostEngagementChanged, isLiking, actionError),
        )
    }
}
