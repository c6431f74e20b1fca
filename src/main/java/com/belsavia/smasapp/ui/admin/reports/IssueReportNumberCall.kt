/*
 * Asks the admin API to issue a report number for one item of the record's docType, returning the
 * first number issued or null.
 */
package com.belsavia.smasapp.ui.admin.reports

import com.belsavia.smasapp.network.AdminApiClient
import app.dto.IssueReportItem
import app.dto.IssueReportNumbersRequest

private suspend fun issueReportNumberCall(
    record: ClassReportRecord,
    item: IssueReportItem,
): String? {
    val response = runCatching {
        AdminApiClient.getAdminApiService().issueReport(
            IssueReportNumbersRequest(
                docType = record.docType,
                items = listOf(item),
            ),
        ).body()
    }.getOrNull()
    // A thrown call, a null body, or an isSuccess that is false or null all give null.
    if (response?.isSuccess != true) return null
    return response.reportNos?.firstOrNull()
}
