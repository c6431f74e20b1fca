/*
 * Builds the profile list's lazy content in a fixed order: a header item, a summary item, a run of
 * post items, then a preview toggle item. The class only holds the values and callbacks that these
 * items need and passes them on unchanged. showAllPosts and posts are MutableState holders that
 * are read while the list content is built, so changing either one changes which post items
 * appear.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary
import com.belsavia.smasapp.ui.admin.AssessmentCardColors
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlin.jvm.internal.Lambda
import x3.g_2

class ProfileLazyColumnContent(
    private val request: g_2,
    private val initials: String,
    private val onClose: () -> Unit,
    private val onChangePhoto: () -> Unit,
    private val onEditProfile: () -> Unit,
    private val displayName: String,
    private val loginName: String,
    private val profile: StudentProfile?,
    private val classes: List<StudentClassSummary>,
    private val visuals: AppPalette,
    private val palette: List<AssessmentCardColors>,
    private val onOpenAttendance: () -> Unit,
    private val onOpenClasses: () -> Unit,
    private val todoCount: Int?,
    private val onOpenTodo: () -> Unit,
    private val attendanceLoaded: MutableState<Boolean>,
    private val attendanceRate: MutableState<Double?>,
    private val onOpenSchedule: () -> Unit,
    private val showAllPosts: MutableState<Boolean>,
    private val postsLoaded: MutableState<Boolean>,
    private val posts: MutableState<List<StudentPostSummary>>,
    private val username: String,
    private val studentFeedCache: LocalCacheStore,
    private val showPreview: MutableState<Boolean>,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item { ProfileHeaderItem(request, initials, onClose, onChangePhoto, onEditProfile, displayName, loginName, profile) }
        // The summary item also receives posts, showAllPosts and postsLoaded, so it works on the
        // same post state as the items below it.
        lazyListScope.item { ProfileSummaryItem(profile, classes, visuals, palette, onOpenAttendance, onOpenClasses, todoCount, onOpenTodo, attendanceLoaded, attendanceRate, onOpenSchedule, showAllPosts, postsLoaded, posts) }
        // Only the first three posts are shown until the full list is expanded
        val elementsList = if (showAllPosts.value) posts.value else posts.value.take(3)
        // Posts are keyed by id, so each item keeps its identity and state when the list expands.
        // Ids must be unique, because duplicate keys in a lazy list raise an error. For example,
        // five posts with showAllPosts false show posts 1 to 3, two posts show both, and an empty
        // list adds no items.
        lazyListScope.items(elementsList, key = { post -> post.id }) { post ->
            StudentPostItem(post, username, studentFeedCache, visuals, posts)
        }
        // The preview toggle always comes last, after whichever posts are shown.
        lazyListScope.item { PreviewToggleItem(showPreview) }
    }
}
