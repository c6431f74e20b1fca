/*
 * Fetches one class's attendance for the student and keeps the local cache in step. Success and
 * 404 responses overwrite the cache, and other failures read the last cached copy. The result is
 * paired with the class id so callers can match it to the class.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalSyncRepository
import com.belsavia.smasapp.data.model.StudentClassAttendanceResponse
import com.belsavia.smasapp.data.model.StudentClassSummary
import com.belsavia.smasapp.network.RetrofitClient
import java.util.concurrent.CancellationException

private suspend fun loadStudentClassAttendance(
    summary: StudentClassSummary,
    studentFeedCache: LocalSyncRepository,
    currentStudentUsername: String,
): Pair<String, StudentClassAttendanceResponse?> {
    val classId = summary.class_id
    val attendance = try {
        val response = RetrofitClient.getInstance().getStudentClassAttendance(classId)
        val body = response.body()
        when {
            // The body must be non-null and report success; only then is it written to the cache
            // and returned.
            response.isSuccessful && body != null && body.success -> {
                studentFeedCache.replaceStudentClassAttendance(currentStudentUsername, classId, body)
                body
            }

            // A 404 is stored as an empty attendance list
            response.code() == 404 -> {
                val emptyAttendance = StudentClassAttendanceResponse(success = true, attendance = emptyList())
                studentFeedCache.replaceStudentClassAttendance(currentStudentUsername, classId, emptyAttendance)
                emptyAttendance
            }

            else -> studentFeedCache.getCachedStudentClassAttendance(currentStudentUsername, classId)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other failure falls back to the cached copy
        studentFeedCache.getCachedStudentClassAttendance(currentStudentUsername, classId)
    }
    return classId to attendance
}
