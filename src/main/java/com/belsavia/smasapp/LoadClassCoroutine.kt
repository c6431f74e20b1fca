package com.belsavia.smasapp

import com.belsavia.smasapp.network.ApiClient

/**
 * Coroutine body that loads the student attendance of a class.
 */
internal class LoadClassCoroutine(
    private val classId: String,
) {
    suspend fun invoke(): Any? {
        // Returns the response untyped for the caller to read.
        return ApiClient.getService().getStudentAttendance(classId)
    }
}
