/*
 * Fills the lazy list of a classmate profile. It adds a top bar in preview mode only, then the
 * member header, then a shared-classes section, then one feed item per post. The same posts state
 * goes to the shared-classes section and to every feed item, and the loading flag goes to the
 * shared-classes section.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import coil.request.ImageRequest
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.StudentClassMaterialItem
import app.dto.StudentClassMember
import app.dto.StudentClassSummary

internal class MemberProfileLazyColumn(
    private val previewMode: Boolean,
    private val request: ImageRequest,
    private val displayName: String,
    private val initials: String,
    private val onClose: () -> Unit,
    private val member: StudentClassMember,
    private val onMessage: () -> Unit,
    private val since: String,
    private val sharedClasses: List<StudentClassSummary>,
    private val visuals: AppPalette,
    private val isLoadingPosts: MutableState<Boolean>,
    private val posts: MutableState<List<StudentClassMaterialItem>>,
    private val currentStudentUsername: String,
    private val studentFeedCache: LocalCacheStore
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        if (previewMode) scope.item { ProfileTopBarSection() }
        scope.item { MemberProfileItem(request, displayName, initials, onClose, member, onMessage, previewMode) }
        scope.item { SharedClassesItemContent(since, sharedClasses, visuals, member, isLoadingPosts, posts) }
        // posts.value is read when this builder runs, so the post items come from the list held at
        // that moment.
        val listState = posts.value
        // Stable keys let the lazy list keep each post item's state when posts are added, removed
        // or reordered.
        scope.items(items = listState, key = ClassmatePostKeySelector, contentType = NullResultFunction) { post ->
            StudentFeedItemContent(post, currentStudentUsername, studentFeedCache, visuals, posts)
        }
    }
}
