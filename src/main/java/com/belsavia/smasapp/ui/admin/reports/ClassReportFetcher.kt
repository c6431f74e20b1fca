/*
 * Fetches the gradebook for one class by handing the admin API service, the class's subject code
 * and its class id to TosLookupRequests.fetchLookup.
 */
package com.belsavia.smasapp.ui.admin.reports

import app.dto.AdminSubjectGradebookResponse
import app.dto.StudentClassSummary
import com.belsavia.smasapp.network.AdminApiClient
import app.encoders.TosLookupRequests

internal class ClassReportFetcher(private val classItem: StudentClassSummary) {

    suspend fun fetch(): AdminSubjectGradebookResponse? {
        val adminApi = AdminApiClient.getAdminApiService()
        return TosLookupRequests.fetchLookup(adminApi, classItem.getSubjectCode(), classItem.getClassId())
    }
}
