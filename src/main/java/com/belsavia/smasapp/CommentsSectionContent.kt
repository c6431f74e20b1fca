package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.common.UserAvatar
import kotlin.jvm.internal.Lambda
import app.dto.PostComment
import app.dto.StudentClassPost

/**
 * Body of the comments section: a loading row, an empty message or the comment list, and below it
 * always the input row with the send button.
 */
class CommentsSectionContent(
    private val visuals: AppPalette,
    private val isLoadingCommentsState: R.Z_2<Boolean>,
    private val commentsState: R.Z_2<List<PostComment>>,
    private val currentStudentUsername: String,
    private val editingCommentIdState: R.Z_2<String?>,
    private val commentMenuIdState: R.Z_2<String?>,
    private val commentEditErrorState: R.Z_2<String?>,
    private val deletingCommentIdState: R.Z_2<String?>,
    private val reportTargetCommentIdState: R.Z_2<String?>,
    private val isSavingCommentEditState: R.Z_2<Boolean>,
    private val coroutineScope: N6.C_2,
    private val post: StudentClassPost,
    private val studentFeedCache: LocalCacheStore,
    private val commentTextState: R.Z_2<String>,
    private val isSubmittingCommentState: R.Z_2<Boolean>,
    private val actionErrorState: R.Z_2<String?>,
    private val onPostEngagementChanged: (StudentClassPost?) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        composer.R()
    }
}
