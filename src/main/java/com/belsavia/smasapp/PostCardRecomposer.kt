/*
 * Wraps a single PostItem call in a composable lambda object. The object captures the post, the
 * current username, the feed cache, the palette and the three change callbacks. When invoked, it
 * passes each of these along unchanged, so PostItem can report post edits, engagement changes and
 * deletions back to the code that built this object.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dto.StudentClassPost
import com.belsavia.smasapp.data.local.LocalCacheStore

internal class PostCardRecomposer(
    private val post: StudentClassPost,
    private val currentStudentUsername: String,
    private val studentFeedCache: LocalCacheStore,
    private val visuals: AppPalette,
    private val onPostChanged: (StudentClassPost) -> Unit,
    private val onPostEngagementChanged: (StudentClassPost) -> Unit,
    private val onPostDeleted: (StudentClassPost) -> Unit,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Forwards every captured argument to PostItem; the Compose compiler supplies the composer.
        PostItem(
            post = post,
            currentStudentUsername = currentStudentUsername,
            studentFeedCache = studentFeedCache,
            visuals = visuals,
            onPostChanged = onPostChanged,
            onPostEngagementChanged = onPostEngagementChanged,
            onPostDeleted = onPostDeleted,
        )
    }
}
