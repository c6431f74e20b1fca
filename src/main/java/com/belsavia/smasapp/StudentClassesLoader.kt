/*
 * Loads the signed-in student's classes into Compose state, first from the local cache and then
 * from the server's list when the request succeeds. Attendance per class is read from the same
 * cache by class id, both before and after the server call. An error message is set only when
 * nothing was cached, so cached data stays on screen without an error.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.ui.student.state.StudentClassLoader
import app.dto.StudentClassAttendanceResponse
import app.dto.StudentClassSummary
import app.dto.StudentClassesResponse

internal suspend fun loadStudentClasses(
    currentStudentUsername: String,
    studentFeedCache: LocalCacheStore,
    classes: MutableState<List<StudentClassSummary>>,
    attendanceByClass: MutableState<Map<String, StudentClassAttendanceResponse>>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    // A blank username clears classes and attendance and touches neither cache nor network;
    // errorMessage is left as it was.
    if (currentStudentUsername.isBlank()) {
        classes.value = emptyList()
        attendanceByClass.value = emptyMap()
        isLoading.value = false
        return
    }

    // Show cached classes and attendance before refreshing from the server.
    val cachedClasses = studentFeedCache.loadCachedItems(currentStudentUsername)
    if (cachedClasses.isNotEmpty()) {
        classes.value = cachedClasses
        // Keeps the cached class order; classes with no cached attendance are left out.
        val cachedStats = linkedMapOf<String, StudentClassAttendanceResponse>()
        cachedClasses.forEach { className ->
            val classId = className.class_id
            val cachedStat = studentFeedCache.getAttendance(currentStudentUsername, classId)
            if (cachedStat != null) {
                cachedStats[classId] = cachedStat
            }
        }
        attendanceByClass.value = cachedStats
    }

    isLoading.value = true
    // Cleared before the request so an earlier failure does not linger during a refresh.
    errorMessage.value = null
    try {
        val resp = ApiClient.getService().listOwnStudentClasses()
        val http = resp.raw()
        val body: StudentClassesResponse? = resp.body()
        // Success needs an HTTP 2xx, a parsed body and the body's own success flag; a 200 with
        // success false takes the else branch.
        if (http.isSuccessful && body != null && body.success) {
            val ownClasses = body.classes
            classes.value = ownClasses
            studentFeedCache.saveClasses2(currentStudentUsername, ownClasses)
            // The lookup passed here reads attendance from the cache, not the server.
            val snapshot = StudentClassLoader.loadForClasses(
                classes = ownClasses,
                fetchSummary = { classId ->
                    studentFeedCache.getAttendance(currentStudentUsername, classId)
                }
            )

            val stats = linkedMapOf<String, StudentClassAttendanceResponse>()
            snapshot.forEach { (classId, result) ->
                val summary = result
                // Null results are dropped, so stats may hold fewer entries than ownClasses.
                if (summary != null) {
                    stats[classId] = summary
                }
            }
            attendanceByClass.value = stats
            errorMessage.value = null
        } else {
            if (cachedClasses.isEmpty()) {
                // With an empty cache, a 500 response with a blank message gives "Could not load
                // your classes (500)."
                errorMessage.value = body?.message?.takeUnless { it.isBlank() }
                    ?: "Could not load your classes (${http.code})."
            }
        }
    } catch (e: Exception) {
        if (cachedClasses.isEmpty()) {
            errorMessage.value = e.message?.takeUnless { it.isBlank() } ?: "Could not load attendance."
        }
    } finally {
        // Runs after success, failure and exceptions, so the loading flag is always reset.
        isLoading.value = false
    }
}
