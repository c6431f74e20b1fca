/*
 * Renders the post at index from items inside a padded Box by handing it to PostItem. PostItem
 * also receives the current username, the feed cache, the palette and three callbacks. All three
 * callbacks are built on the shared posts state, so updates and deletions made in the post flow
 * back into that list.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.StudentClassPost

@Composable
internal fun StudentFeedItemContent(
    items: List<StudentClassPost>,
    currentStudentUsername: String,
    studentFeedCache: LocalCacheStore,
    visuals: AppPalette,
    posts: MutableState<List<StudentClassPost>>,
    index: Int
) {
    // items is indexed directly, so index must be within range; items need not be the same list as
    // posts.value.
    val post = items[index]
    Box(modifier = Modifier.padding(horizontal = 14.dp, vertical = 6.dp)) {
        PostItem(
            post = post,
            currentStudentUsername = currentStudentUsername,
            studentFeedCache = studentFeedCache,
            colors = visuals,
            onUpdatePost = remember(posts) { PostListUpdater(posts) },
            onClassPostUpdated = remember(posts) { UpdatePostInList(posts) },
            onClassPostDeleted = remember(posts) { RemovePostByIdAction(posts) }
        )
    }
}
