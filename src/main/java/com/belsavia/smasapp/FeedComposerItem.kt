/*
 * Draws the feed's comment input as a lazy-list item with itemGap of space below it, filled with
 * the current student's username, full name and avatar.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class FeedComposerItem(
    private val itemGap: Dp,
    private val visuals: AppPalette,
    private val currentStudentUsername: String,
    private val currentStudentFullName: String,
    private val currentStudentAvatarUrl: String,
    private val onOpenPostEditor: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Box(modifier = Modifier.padding(bottom = itemGap)) {
            // Both the post action and the bold toggle open the post editor instead of acting in
            // place.
            CommentInput(
                visuals = visuals,
                myUsername = currentStudentUsername,
                myFullName = currentStudentFullName,
                myAvatarUrl = currentStudentAvatarUrl,
                onPostComment = onOpenPostEditor,
                onToggleBold = onOpenPostEditor,
            )
        }
    }
}
