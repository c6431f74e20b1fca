/*
 * Requests up to 100 entries with no page given and returns the raw Retrofit response.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.network.AdminApiClient

internal class FetchStudentPageRunner {
    suspend operator fun invoke(): retrofit2.Response<AdminStudentPageResponse> =
        AdminApiClient.adminApiService.listStudentActivityLogs(page = null, perPage = 100)
}
