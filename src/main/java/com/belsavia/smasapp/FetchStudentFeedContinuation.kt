/*
 * Loads one class's attendance for the current student and returns it paired with the class id. A
 * successful response whose body has success set is cached and returned. A 404 counts as a class
 * with no records, and an empty record list is cached for it. Any other failure or exception
 * returns the cached copy instead, which may be null.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.ApiClient
import app.dto.StudentClassAttendanceResponse
import app.dto.StudentClassSummary
import java.util.concurrent.CancellationException

internal class FetchStudentFeedContinuation(
    private val studentFeedCache: LocalCacheStore,
    private val currentStudentUsername: String
) {
    suspend operator fun invoke(classSummary: StudentClassSummary): Pair<String, StudentClassAttendanceResponse?> {
        val classId = classSummary.class_id
        return try {
            val httpResult = ApiClient.getService().getStudentAttendance(classId)
            val body = httpResult.body
            if (httpResult.http.isSuccessful && body != null && body.success) {
                studentFeedCache.saveAttendance(currentStudentUsername, classId, body)
                classId to body
            } else if (httpResult.http.statusCode == 404) {
                val emptyAttendance = StudentClassAttendanceResponse(success = true, records = emptyList())
                studentFeedCache.saveAttendance(currentStudentUsername, classId, emptyAttendance)
                classId to emptyAttendance
            } else {
                classId to studentFeedCache.getAttendance(currentStudentUsername, classId)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            classId to studentFeedCache.getAttendance(currentStudentUsername, classId)
        }
    }
}
