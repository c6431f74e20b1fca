package com.belsavia.smasapp

import app.encoders.TosLookupRequests
import com.belsavia.smasapp.network.AdminApiClient

/**
 * Coroutine body that requests data for a subject code and class id.
 */
internal class FetchClassSubjectsCoroutine(
    private val subjectCode: String,
    private val classId: String,
) {
    /**
     * Uses the shared admin service, not the general client, and returns the result untyped.
     */
    suspend fun invoke(): Any? {
        return TosLookupRequests.fetchClassSubjects(AdminApiClient.adminApiService, subjectCode, classId)
    }
}
