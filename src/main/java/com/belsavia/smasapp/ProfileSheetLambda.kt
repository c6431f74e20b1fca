/*
 * Fills the screen with a Surface in the palette's surface color and places MemberProfileContent
 * inside it. It holds no logic of its own. Every constructor value goes through unchanged,
 * including the nullable since and currentStudentUsername. The shared posts and loading-flag
 * states are passed as the same MutableState objects, so updates made on either side are seen by
 * both.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.StudentClassMember
import app.dto.StudentClassPost
import app.dto.StudentClassSummary
import kotlin.jvm.internal.Lambda

class ProfileSheetLambda(
    private val visuals: AppPalette,
    private val previewMode: Boolean,
    private val request: x3.g_2,
    private val displayName: String,
    private val initials: String,
    private val onClose: () -> Unit,
    private val member: StudentClassMember,
    private val onMessage: () -> Unit,
    private val since: String?,
    private val sharedClasses: List<StudentClassSummary>,
    private val isLoadingPosts: MutableState<Boolean>,
    private val posts: MutableState<List<StudentClassPost>>,
    private val currentStudentUsername: String?,
    private val studentFeedCache: LocalCacheStore
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The arguments are positional, and visuals moves from first place here to follow
        // sharedClasses. Any reordering of MemberProfileContent's parameters must be mirrored
        // here. composableLambda gives this content its own tracked group under a fixed key.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = visuals.surface,
            content = composableLambda(
                composer,
                381142520,
                true,
                MemberProfileContent(
                    previewMode,
                    request,
                    displayName,
                    initials,
                    onClose,
                    member,
                    onMessage,
                    since,
                    sharedClasses,
                    visuals,
                    isLoadingPosts,
                    posts,
                    currentStudentUsername,
                    studentFeedCache
                )
            )
        )
    }
}
