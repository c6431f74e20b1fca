/*
 * Fetches posts for each class in classIds from the API one class at a time, passing 100 with each
 * request. It then publishes the login-filtered posts and marks loading done. Afterwards it
 * derives since from locally cached class rosters. Because postsLoaded becomes true before since
 * is set, observers may briefly see loaded posts alongside the previous since value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.ApiClient
import app.dto.StudentClassStudentsResponse
import app.dto.StudentFeedResponse

class LoadClassPostsCoroutine(
    private val classIds: List<String>,
    private val loginName: String,
    private val posts: MutableState<List<Any>>,
    private val postsLoaded: MutableState<Boolean>,
    private val studentFeedCache: LocalCacheStore,
    private val username: String,
    private val since: MutableState<String?>
) {
    suspend operator fun invoke() {
        // A failed request or unsuccessful response counts as an empty list for that class
        val classPosts = classIds.map { classId ->
            try {
                val feed: StudentFeedResponse? = ApiClient.api.getClassPosts(classId, 100).body()
                feed?.takeIf { it.success }?.posts ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
        }
        posts.value = filterPostsForLogin(loginName, classPosts)
        postsLoaded.value = true
        // Classes with no cached roster are skipped rather than treated as an error.
        val cachedStudents = ArrayList<StudentClassStudentsResponse>()
        for (classId in classIds) {
            val cached = studentFeedCache.getStudents(username, classId)
            if (cached != null) {
                cachedStudents.add(cached)
            }
        }
        // Picks the first trimmed, non-blank since among students flagged as current, scanning
        // rosters in classIds order. For example, entries " " then "x" give "x", and no match at
        // all gives null.
        since.value = cachedStudents
            .flatMap { it.students }
            .filter { it.isCurrentStudent }
            .mapNotNull { it.since.trim().ifBlank { null } }
            .firstOrNull()
    }
}
