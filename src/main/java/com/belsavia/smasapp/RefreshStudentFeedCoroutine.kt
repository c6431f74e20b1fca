/*
 * Loads the student's home feed. For a named user, it fills empty feed state from the local cache,
 * re-resolves the composer's class against the current classes, and runs the supplied refresh when
 * the shared state reports one due.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.student.state.StudentState
import kotlinx.coroutines.CoroutineScope
import util.ClassSelection

class RefreshStudentFeedCoroutine(
    private val username: String,
    private val studentFeedCache: LocalCacheStore,
    private val shared: StudentState,
    private val refreshStudentFeed: suspend () -> Unit,
    private val enrolledFeedClasses: StudentState,
    private val homeFeedPosts: StudentState,
    private val composerClassId: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With a blank username there is nothing to load, so no cache read, class resolution or
        // refresh happens.
        if (username.isBlank()) return Unit
        // Seed the feed from the local cache while nothing has been loaded yet
        if (enrolledFeedClasses.homeClasses.isEmpty() && homeFeedPosts.homePosts.isEmpty()) {
            val cachedClasses = studentFeedCache.loadCachedItems(username)
            val cachedPosts = studentFeedCache.loadAllAnnouncements()
            // State is assigned only when the cache holds something, so an empty cache leaves the
            // state untouched.
            if (cachedClasses.isNotEmpty() || cachedPosts.isNotEmpty()) {
                enrolledFeedClasses.homeClasses = cachedClasses
                homeFeedPosts.homePosts = cachedPosts
            }
            // Classes count as resolved only when cached classes exist; cached posts alone don't
            // mark them.
            if (cachedClasses.isNotEmpty()) shared.markHomeClassesResolved()
        }
        // This runs even when the cache was skipped, which keeps the composer's class in step with
        // the current class list.
        composerClassId.value = ClassSelection.resolve(composerClassId.value, enrolledFeedClasses.homeClasses)
        if (shared.isHomeRefreshDue()) refreshStudentFeed()
        return Unit
    }
}
