/*
 * Sends an issue-report request and returns the response body, or null if the call throws or the
 * body is absent, so callers cannot tell these cases apart.
 */
package com.belsavia.smasapp.ui.admin.reports

import app.dto.IssueReportNumbersRequest
import app.dto.IssueReportNumbersResponse
import com.belsavia.smasapp.network.AdminApiClient

class SubmitReportRequestAction(private val request: IssueReportNumbersRequest) {

    suspend operator fun invoke(): IssueReportNumbersResponse? {
        return try {
            AdminApiClient.getAdminApiService().issueReport(request).body()
        } catch (e: Throwable) {
            null
        }
    }
}
