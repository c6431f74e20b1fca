/*
 * Loads attendance for the selected class, but only while tab 2 is showing. It consults the shared
 * in-memory store, then the on-disk cache, before calling the network with a timeout. A refresh is
 * forced when selectedClassAttendanceRefreshToken differs from handledAttendanceRefreshToken.
 * Successful and 404 results are written to both stores. Errors are shown only when no earlier
 * data existed, and in that case the class is also dropped from the shared store.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.ClassSummary
import app.dto.StudentClassAttendanceResponse
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.student.offline.OfflineSyncManager
import com.belsavia.smasapp.ui.student.state.StudentState

class LoadSelectedClassAttendance(
    private val selectedClass: ClassSummary?,
    private val shared: StudentState,
    private val studentFeedCache: LocalCacheStore,
    private val currentStudentUsername: String?,
    private val selectedClassAttendanceError: MutableState<String?>,
    private val selectedTab: MutableIntState,
    private val selectedClassAttendanceRefreshToken: MutableIntState,
    private val handledAttendanceRefreshToken: MutableIntState,
    private val isSelectedClassAttendanceLoading: MutableState<Boolean>
) {
    suspend fun invoke() {
        // A null class or a blank, space-only id clears any old error and stops before the tab
        // check.
        val classId = selectedClass?.classId?.trim().orEmpty()
        if (classId.isBlank()) {
            selectedClassAttendanceError.value = null
            return
        }
        if (selectedTab.intValue != 2)
            return
        // Example: the refresh token is 3 and the handled token is 2, so refreshChanged is true
        // and handled becomes 3. A later call with no new bump then hits the cached early return.
        val refreshChanged =
            selectedClassAttendanceRefreshToken.intValue != handledAttendanceRefreshToken.intValue
        // The token is marked handled before the fetch runs, so each bump forces at most one
        // reload, even if that reload fails.
        handledAttendanceRefreshToken.intValue = selectedClassAttendanceRefreshToken.intValue
        if (!refreshChanged && shared.classAttendance.isCached(classId)) {
            return
        }

        // The shared entry wins. Otherwise the disk copy is loaded and put back into the shared
        // store, so the old data stays visible while the fetch runs.
        val cached =
            shared.classAttendance.get(classId) as StudentClassAttendanceResponse?
                ?: studentFeedCache.getAttendance(currentStudentUsername, classId)?.also {
                    shared.classAttendance.put(it, classId)
                }
        isSelectedClassAttendanceLoading.value = true
        selectedClassAttendanceError.value = null
        try {
            val response = OfflineSyncManager.callWithTimeout {
                LoadClassCoroutine(classId).invoke()
            }
            val attendance = response.body()
            if (response.isSuccessful && attendance?.success == true) {
                shared.classAttendance.store(attendance, classId)
                studentFeedCache.saveAttendance(currentStudentUsername, classId, attendance)
                return
            }
            // 404: store an empty attendance result
            if (response.code() == 404) {
                // A 404 counts as a successful empty record list and also clears any error.
                val empty = StudentClassAttendanceResponse(success = true, records = listOf())
                shared.classAttendance.store(empty, classId)
                studentFeedCache.saveAttendance(currentStudentUsername, classId, empty)
                selectedClassAttendanceError.value = null
                return
            }
            // With no earlier data there is nothing stale to keep, so the shared entry is removed.
            if (cached == null) {
                shared.classAttendance.remove(classId)
            }
            // The message is the body's non-blank message, else the parsed error body, else a code
            // fallback (a bodyless 500 gives "Could not load attendance (500)."). It is null
            // whenever cached data exists.
            selectedClassAttendanceError.value =
                if (cached == null) attendance?.message?.takeUnless { it.isBlank() }
                    ?: response.errorBody().let {
                        if (it != null) errorMessageFromBody(it.string())
                        else "Could not load attendance (" + response.code() + ")."
                    }
                else null
        } catch (error: Exception) {
            // On exceptions such as a timeout, the same rule applies: clear and report only when
            // nothing was cached.
            if (cached == null) {
                shared.classAttendance.remove(classId)
            }
            selectedClassAttendanceError.value =
                if (cached == null) OfflineSyncManager.errorMessage(
                    error,
                    "attendance",
                    "Could not load attendance."
                ) else null
        } finally {
            isSelectedClassAttendanceLoading.value = false
        }
    }
}
