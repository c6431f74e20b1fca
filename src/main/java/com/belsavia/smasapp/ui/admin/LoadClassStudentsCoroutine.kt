/*
 * Loads the selected class's students into shared Compose state, but only while the Students or
 * Attendance tab is open. Cached students for this admin and class appear first, then
 * fetchCurrentClassData runs with a ten-second limit. A successful reply replaces both the state
 * and the cache. After a failed reply or an exception, the cached students are shown instead, and
 * an error message is set only when that cache is empty.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ClassInfo
import app.dto.ListOption
import kotlinx.coroutines.withTimeoutOrNull
import java.net.SocketTimeoutException

suspend fun loadClassStudents(
    ownerAdminUsername: String,
    onReplaceEducatorClassStudents: suspend (String, String, List<ListOption>) -> Unit,
    onGetCachedEducatorClassStudents: suspend (String, String) -> List<ListOption>,
    selectedClass: MutableState<ClassInfo?>,
    selectedTab: MutableState<String>,
    studentsLoading: MutableState<Boolean>,
    studentsError: MutableState<String?>,
    classStudents: MutableState<List<ListOption>>,
) {
    val cls = selectedClass.value ?: return
    // Other tabs show no students, so nothing loads and no state changes.
    if (selectedTab.value !in listOf("Students", "Attendance")) return
    studentsLoading.value = true
    studentsError.value = null

    val username = ownerAdminUsername.trim()
    val classId = cls.classId.trim()
    // Show cached students right away, then refresh them from the server.
    val immediateStudents = if (username.isBlank() || classId.isBlank()) {
        emptyList()
    } else {
        // A cache read that fails counts as empty, so the network refresh still runs.
        runCatching { onGetCachedEducatorClassStudents(username, classId) }.getOrElse { emptyList() }
    }
    // When cached rows exist, the spinner stops early. With an empty cache it stays on until the
    // request ends.
    if (immediateStudents.isNotEmpty()) {
        classStudents.value = immediateStudents
        studentsLoading.value = false
    }

    try {
        // A timeout yields null, which becomes an exception so the catch branch handles it like
        // any other failure.
        val response = withTimeoutOrNull(10_000L) {
                fetchCurrentClassData(cls)
            } ?: throw SocketTimeoutException("SMAS didn't answer in time.")
        val body = response.body()
        if (response.raw().isSuccessful && body != null && body.success) {
            classStudents.value = body.students
            if (username.isNotBlank() && classId.isNotBlank()) {
                onReplaceEducatorClassStudents(username, classId, body.students)
            }
        } else {
            val fallback =
                if (username.isBlank() || classId.isBlank()) {
                    emptyList()
                } else {
                    onGetCachedEducatorClassStudents(username, classId)
                }
            classStudents.value = fallback
            studentsError.value =
                if (fallback.isNotEmpty()) {
                    null
                } else {
                    // For example, a failed HTTP 500 reply with a blank message and an empty cache
                    // gives "Could not load students (500).".
                    body?.message?.takeIf { it.isNotBlank() } ?: "Could not load students (${response.raw().code})."
                }
        }
    } catch (e: Exception) {
        val fallback =
            if (username.isBlank() || classId.isBlank()) {
                emptyList()
            } else {
                onGetCachedEducatorClassStudents(username, classId)
            }
        classStudents.value = fallback
        studentsError.value =
            if (fallback.isNotEmpty()) {
                null
            } else {
                e.message?.takeIf { it.isNotBlank() } ?: "Could not load students."
            }
    } finally {
        // This runs on every path, so the loading flag is cleared even after an exception.
        studentsLoading.value = false
    }
}
