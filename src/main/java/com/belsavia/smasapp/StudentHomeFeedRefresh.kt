package com.belsavia.smasapp

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.student.state.StudentState
import coroutines.CoroutineLauncher
import app.dto.ClassSummary
import feed.ComposerClassSelection

class StudentHomeFeedRefresh(
    private val shared: StudentState,
    private val assessmentRefreshSignal: Int,
    private val studentFeedCache: LocalCacheStore,
    private val username: String,
    private val refreshStudentTodos: suspend (List<ClassSummary>) -> Unit,
    private val isHomeFeedLoading: MutableState<Boolean>,
    private val homeFeedError: MutableState<String?>,
    private val context: Context,
    private val enrolledFeedClasses: StudentState,
    private val composerClassId: MutableState<String?>,
    private val homeFeedPosts: StudentState,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // Clearing the error first keeps a stale message from showing while the new load runs.
        isHomeFeedLoading.value = true
        homeFeedError.value = null
        shared.syncAssessmentRefreshSignal(assessmentRefreshSignal)
        try {
            CoroutineLauncher.runInScope(
                StudentHomeLoader(
                    shared,
                    studentFeedCache,
                    username,
                    context,
                    enrolledFeedClasses,
                    composerClassId,
                    refreshStudentTodos,
                    homeFeedError,
                    homeFeedPosts,
                ),
            )
        } catch (e: Exception) {
            // Any Exception thrown by the loader leads to the cache fallback instead of being
            // rethrown.
            restoreFromCache(e)
        } finally {
            isHomeFeedLoading.value = false
        }
    }

    // Falls back to the locally cached classes and posts when the online load fails.
    private suspend fun restoreFromCache(e: Exception) {
        shared.onHomeFeedLoadFailed()
        // Classes are read from the cache for this username, while announcements are loaded with
        // no user filter.
        val cachedClasses =
            studentFeedCache.loadCachedItems(username)
        val cachedAnnouncements =
            studentFeedCache.loadAllAnnouncements()
        // The username is normalized with the class id normalizer to form the student id. A blank
        // result skips the payload check and counts as no cached classes.
        val studentId = LocalCacheStore.normalizeClassId(
            username,
        )
        val hasCachedClasses =
            if (studentId.isBlank()) {
                false
            } else {
                studentFeedCache.hasStudentClassPayload(
                    studentId = studentId,
                    key = "__classes__",
                    namespace = "classes",
                )
            }

        // An error is shown only when all three checks find nothing. A stored classes payload
        // alone is enough to go on, even with both lists empty.
        if (
            !hasCachedClasses &&
            cachedClasses.isEmpty() &&
            cachedAnnouncements.isEmpty()
        ) {
            // Uses the exception's message unless it is null or blank. For example, a message of "
            // " becomes "Could not load class posts."
            homeFeedError.value =
                e.message
                    ?.takeUnless {
                        it.isBlank()
                    }
                    ?: "Could not load class posts."
            return
        }

        enrolledFeedClasses.setEnrolledFeedClasses(
            cachedClasses,
        )
        homeFeedPosts.setHomeFeedPosts(
            cachedAnnouncements,
        )
        // The composer's class is resolved again against the cached classes, because the current
        // selection may not be among them.
        composerClassId.value =
            ComposerClassSelection.resolve(
                current =
                    composerClassId.value,
                classes =
                    cachedClasses,
            )
        refreshStudentTodos(
            cachedClasses,
        )
        // When both lists are empty, which happens only when a classes payload exists, no error is
        // shown. Otherwise the user is told the posts are saved copies.
        homeFeedError.value =
            if (
                cachedClasses.isEmpty() &&
                cachedAnnouncements.isEmpty()
            ) {
                null
            } else {
                "Offline. Showing saved class posts."
            }
    }
}
