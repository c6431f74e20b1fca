/*
 * Holds student-side state that several screens share: three time-limited practice resources fed
 * by injected suspend loaders, Compose-observable home dashboard fields, and five per-class
 * section caches keyed by class id. All caches and the home refresh check read one clock, which
 * defaults to elapsedRealtime, so ages measure time since boot and tests can inject a fake clock.
 * Post edits, deletions and additions are written to both the home list and the cached class post
 * lists so the two views stay consistent. create() connects the loaders to network calls.
 */
package com.belsavia.smasapp.ui.student.state

import android.os.SystemClock
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.belsavia.smasapp.Quiz
import com.belsavia.smasapp.StudentDashboardTodoItem
import com.belsavia.smasapp.data.model.StudentClassAttendanceResponse
import com.belsavia.smasapp.data.model.StudentClassMaterialItem
import com.belsavia.smasapp.data.model.StudentClassPost
import com.belsavia.smasapp.data.model.StudentClassSummary
import com.belsavia.smasapp.data.model.StudentClassTaskItem
import app.dto.StudentPracticeAvailabilityResponse
import app.dto.StudentPracticeEngagementResponse
import app.dto.StudentPracticeProgressResponse
import com.belsavia.smasapp.network.RetrofitClient

/**
 * A practice resource fetched more than one minute ago counts as stale.
 */
private const val PRACTICE_CACHE_MAX_AGE_MS = 60_000L

/**
 * The home screen should not reload more often than every 30 seconds.
 */
private const val HOME_REFRESH_MIN_INTERVAL_MS = 30_000L

/**
 * This is public and is shared by all five class section caches below.
 */
const val CLASS_SECTION_MAX_AGE_MS = 45_000L

/**
 * The internal constructor lets tests pass their own loaders and clock, while app code goes
 * through create().
 */
class StudentSharedState internal constructor(
    engagementLoader: suspend () -> StudentPracticeEngagementResponse,
    availabilityLoader: suspend () -> StudentPracticeAvailabilityResponse,
    progressLoader: suspend () -> StudentPracticeProgressResponse,
    private val clock: () -> Long = { SystemClock.elapsedRealtime() }
) {
    val engagement = CachedResource(
        maxAgeMs = PRACTICE_CACHE_MAX_AGE_MS,
        clock = clock,
        loader = engagementLoader
    )
    val practiceAvailability = CachedResource(
        maxAgeMs = PRACTICE_CACHE_MAX_AGE_MS,
        clock = clock,
        loader = availabilityLoader
    )
    val practiceProgress = CachedResource(
        maxAgeMs = PRACTICE_CACHE_MAX_AGE_MS,
        clock = clock,
        loader = progressLoader
    )

    // These are Compose state, so a composable that reads one of them recomposes when it is
    // reassigned.
    var homeClasses by mutableStateOf<List<StudentClassSummary>>(emptyList())
    var homePosts by mutableStateOf<List<StudentClassPost>>(emptyList())
    internal var homeTodoItems by mutableStateOf<List<StudentDashboardTodoItem>>(emptyList())
    // A value of 0 means the home screen has never been refreshed, and shouldRefreshHome treats it
    // as due.
    var lastHomeRefreshAtMs by mutableLongStateOf(0L)
    var homeClassesResolved by mutableStateOf(false)
    var lastAssessmentSignalHandled by mutableStateOf(0)

    val classPosts = ClassSectionCache<List<StudentClassPost>>(CLASS_SECTION_MAX_AGE_MS, clock)
    val classAssessments = ClassSectionCache<List<Quiz>>(CLASS_SECTION_MAX_AGE_MS, clock)
    val classAttendance = ClassSectionCache<StudentClassAttendanceResponse>(CLASS_SECTION_MAX_AGE_MS, clock)
    val classTasks = ClassSectionCache<List<StudentClassTaskItem>>(CLASS_SECTION_MAX_AGE_MS, clock)
    val classMaterials = ClassSectionCache<List<StudentClassMaterialItem>>(CLASS_SECTION_MAX_AGE_MS, clock)

    var lastClassAssessmentSignal by mutableStateOf(0)

    // Passes the same id set to each of the five section caches, so they stay aligned to the
    // current class list.
    fun retainClassCaches(classIds: Set<String>) {
        classPosts.retainOnly(classIds)
        classAssessments.retainOnly(classIds)
        classAttendance.retainOnly(classIds)
        classTasks.retainOnly(classIds)
        classMaterials.retainOnly(classIds)
    }

    // Swaps in the updated post wherever its post_id matches, in the home list and in every cached
    // class list. A post that is not already present is not added, and a blank id is ignored.
    fun applyPostChange(updated: StudentClassPost) {
        val postId = updated.post_id
        if (postId.isBlank()) return
        homePosts = homePosts.map { post -> if (post.post_id == postId) updated else post }
        classPosts.updateEach { posts ->
            posts.map { post -> if (post.post_id == postId) updated else post }
        }
    }

    // A blank id returns early, so posts whose own id is blank are never removed by mistake.
    fun applyPostDeletion(postId: String) {
        if (postId.isBlank()) return
        homePosts = homePosts.filterNot { it.post_id == postId }
        classPosts.updateEach { posts -> posts.filterNot { it.post_id == postId } }
    }

    // A post is prepended only if its class already has cached posts. Any earlier copy with the
    // same post_id is removed first, so delivering the same post twice does not duplicate it. The
    // entry is then invalidated.
    fun applyNewPost(post: StudentClassPost) {
        val classId = post.`class`.class_id
        if (classId.isBlank()) return
        classPosts.get(classId)?.let { current ->
            classPosts.put(classId, listOf(post) + current.filterNot { it.post_id == post.post_id })
        }
        classPosts.invalidate(classId)
    }

    // Example: refreshed at 100_000 ms, a check at 125_000 gives 25_000, which is below 30_000, so
    // it returns false. A check at 130_000 returns true.
    fun shouldRefreshHome(): Boolean =
        lastHomeRefreshAtMs == 0L || clock() - lastHomeRefreshAtMs >= HOME_REFRESH_MIN_INTERVAL_MS

    fun markHomeRefreshed() {
        lastHomeRefreshAtMs = clock()
    }

    // Calls invalidate on all three practice resources together.
    fun invalidatePractice() {
        engagement.invalidate()
        practiceAvailability.invalidate()
        practiceProgress.invalidate()
    }

    companion object {
        /**
         * Each loader returns the body only when the HTTP call succeeded and the body reports
         * success; otherwise it throws.
         */
        fun create(): StudentSharedState = StudentSharedState(
            engagementLoader = {
                val response = RetrofitClient.getInstance().getStudentPracticeEngagement()
                val body = response.body()
                if (!response.isSuccessful || body?.success != true) {
                    // The server's message is used when it is non-blank; otherwise a fixed
                    // fallback text is used.
                    throw IllegalStateException(
                        body?.message?.takeIf { it.isNotBlank() } ?: "Could not load practice progress."
                    )
                }
                body
            },
            availabilityLoader = {
                val response = RetrofitClient.getInstance().getStudentPracticeAvailability()
                val body = response.body()
                if (!response.isSuccessful || body?.success != true) {
                    throw IllegalStateException(
                        body?.message?.takeIf { it.isNotBlank() } ?: "Could not load Daily Practice."
                    )
                }
                body
            },
            progressLoader = {
                val response = RetrofitClient.getInstance().getStudentPracticeProgress()
                val body = response.body()
                if (!response.isSuccessful || body?.success != true) {
                    throw IllegalStateException(
                        body?.message?.takeIf { it.isNotBlank() } ?: "Could not load Practice Progress."
                    )
                }
                body
            }
        )
    }
}
