/*
 * Renders one entry of a lazy list of student class posts, wrapping PostItem in padding and
 * connecting its replace, update and delete callbacks to the shared posts state. The index picks
 * the post from the captured items list, so it must lie within that list's bounds.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.StudentClassPost

private class StudentPostsItem(
    private val items: List<StudentClassPost>,
    private val username: String,
    private val studentFeedCache: LocalCacheStore,
    private val visuals: AppPalette,
    private val posts: MutableState<List<StudentClassPost>>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, index: Int) {
        Box(
            modifier = Modifier.padding(
                horizontal = 14.dp,
                vertical = 6.dp
            )
        ) {
            // All three callback objects are remembered per posts state instance, so they are
            // recreated only when a different state holder is passed in, not on every
            // recomposition.
            val onReplace = remember(posts) { ReplacePostInList(posts) }
            val onUpdate = remember(posts) { PostListUpdater2(posts) }
            val onDelete = remember(posts) { RemovePostByIdAction2(posts) }
            PostItem(
                post = items[index],
                username = username,
                studentFeedCache = studentFeedCache,
                visuals = visuals,
                onReplace = onReplace,
                onUpdate = onUpdate,
                onDelete = onDelete
            )
        }
    }
}
