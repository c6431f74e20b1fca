/*
 * Holds the student screens' in-memory state. It has three timed loaders for engagement and
 * practice data, Compose-observed home lists, and per-class caches keyed by class id, all sharing
 * one injected clock so that every age is measured on the same time base. Post edits go through
 * updateHomePost, deletePost and upsertPost, which change the home list and every cached class
 * list together so the two views stay in step. Callers check isHomeRefreshDue before reloading
 * home data and call markHomeRefreshed afterwards. evictClasses drops cached entries for classes
 * that are no longer active.
 */
package com.belsavia.smasapp.ui.student.state

import app.dto.StudentClassPost
import app.util.upsertById
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.belsavia.smasapp.network.ApiClient

/**
 * Each loader returns Any. The clock defaults to ElapsedRealtimeClock and can be replaced by a
 * fixed function in tests.
 */
internal class StudentState(
    engagementLoader: suspend () -> Any,
    practiceAvailabilityLoader: suspend () -> Any,
    practiceProgressLoader: suspend () -> Any,
    private val clock: () -> Long = ElapsedRealtimeClock
) {
    /**
     * The three loaders share a 60-second lifetime, longer than the 45 seconds used by the
     * per-class caches below.
     */
    val engagement = CachedLoader(
        ttlMs = 60_000L,
        clock = clock,
        loader = engagementLoader
    )

    val practiceAvailability = CachedLoader(
        ttlMs = 60_000L,
        clock = clock,
        loader = practiceAvailabilityLoader
    )

    val practiceProgress = CachedLoader(
        ttlMs = 60_000L,
        clock = clock,
        loader = practiceProgressLoader
    )

    var homeClasses by mutableStateOf(emptyList<ClassMembership>())
    var homePosts by mutableStateOf(emptyList<StudentClassPost>())
    var homeTodoItems by mutableStateOf(emptyList<MobileTodoItem>())
    /**
     * Zero means home has never been refreshed. It is private, so only markHomeRefreshed sets it.
     */
    private val lastHomeRefreshAtMs = mutableLongStateOf(0L)
    /**
     * Becomes true only through markHomeClassesResolved and is never reset in this class.
     */
    var isHomeClassesResolved by mutableStateOf(false)
        private set
    var lastAssessmentSignalHandled by mutableStateOf(0)

    val classPosts = TimedValueCache<List<StudentClassPost>>(
        ttlMs = 45_000L,
        clock = clock
    )
    val classAssessments = TimedValueCache<List<MobileAssessmentSummary>>(
        ttlMs = 45_000L,
        clock = clock
    )
    val classAttendance = TimedValueCache<List<MobileAttendanceSummary>>(
        ttlMs = 45_000L,
        clock = clock
    )
    val classTasks = TimedValueCache<List<MobileTaskSummary>>(
        ttlMs = 45_000L,
        clock = clock
    )
    val classMaterials = TimedValueCache<List<MobileMaterialSummary>>(
        ttlMs = 45_000L,
        clock = clock
    )
    var lastClassAssessmentSignal by mutableStateOf(0)

    fun isHomeRefreshDue(): Boolean {
        // Example: after a refresh at 100_000 ms, a call at 129_999 gives 29_999, so it is not
        // due; a call at 130_000 is due.
        return lastHomeRefreshAtMs.longValue == 0L ||
            clock() - lastHomeRefreshAtMs.longValue >= 30_000L
    }

    fun removeClassPost(post: StudentClassPost) {
        val classId = post.getClass_().getId()
        // Posts with a blank class id are ignored, since no cache entry can be keyed by them.
        if (classId.isBlank()) {
            return
        }
        classPosts.getValue(classId)?.let { cachedPosts ->
            val updatedCache = buildList {
                add(post)
                cachedPosts.filterTo(this) { it.getPostId() != post.getPostId() }
            }
            classPosts.putValue(classId, updatedCache)
        }
        classPosts.remove(classId)
    }

    fun updateHomePost(updated: StudentClassPost) {
        val postId = updated.getPostId()
        if (postId.isBlank()) {
            return
        }
        // Only existing entries with the same id are replaced; a post not already in the list is
        // not added.
        homePosts = homePosts.map { post ->
            if (post.getPostId() == postId) updated else post
        }
        // The mapping runs over each cached class list, so a post that appears in several classes
        // changes everywhere at once.
        classPosts.mapValues { posts ->
            posts.map { post ->
                if (post.getPostId() == postId) updated else post
            }
        }
    }

    fun deletePost(postId: String) {
        if (postId.isBlank()) {
            return
        }
        homePosts = homePosts.filterNot { it.getPostId() == postId }
        classPosts.mapValues { posts ->
            posts.filterNot { it.getPostId() == postId }
        }
    }

    fun upsertPost(updated: StudentClassPost) {
        if (updated.getPostId().isBlank()) {
            return
        }
        // Unlike updateHomePost, this goes through upsertById for both the home list and each
        // class list.
        homePosts = homePosts.upsertById(updated)
        classPosts.mapValues { posts -> posts.upsertById(updated) }
    }

    /**
     * Only the three loaders are invalidated; home lists and per-class caches keep their values.
     */
    fun invalidateCaches() {
        engagement.invalidate()
        practiceAvailability.invalidate()
        practiceProgress.invalidate()
    }

    fun markHomeRefreshed() {
        lastHomeRefreshAtMs.longValue = clock()
    }

    /**
     * Any class id missing from activeClassIds loses its posts, assessments, attendance, tasks and
     * materials; an empty set clears all five caches.
     */
    fun evictClasses(activeClassIds: Set<String>) {
        classPosts.retainOnly(activeClassIds)
        classAssessments.retainOnly(activeClassIds)
        classAttendance.retainOnly(activeClassIds)
        classTasks.retainOnly(activeClassIds)
        classMaterials.retainOnly(activeClassIds)
    }

    fun markHomeClassesResolved() {
        isHomeClassesResolved = true
    }

    companion object {
        fun createInitialState(): StudentState {
            return StudentState(
                engagementLoader = ::loadPracticeProgress,
                practiceAvailabilityLoader = {
                    val response = ApiClient.getService().getPracticeAvailability()
                    val body = response.body()
                    if (response.isSuccessful && body?.success == true) {
                        // The whole response body becomes the loaded value.
                        body
                    } else {
                        // Thrown both on an HTTP failure and on a body whose success flag is not
                        // true; a null or blank server message falls back to the fixed text.
                        throw IllegalStateException(
                            body?.message?.takeIf { it.isNotBlank() }
                                ?: "Could not load Daily Practice."
                        )
                    }
                },
                practiceProgressLoader = {
                    val response = ApiClient.getService().getPracticeProgress()
                    val body = response.body()
                    if (response.isSuccessful && body?.success == true) {
                        body
                    } else {
                        throw IllegalStateException(
                            body?.message?.takeIf { it.isNotBlank() }
                                ?: "Could not load Practice Progress."
                        )
                    }
                }
            )
        }
    }
}
