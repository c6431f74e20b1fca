/*
 * Suspend block that sends the captured request to the admin API's delete-transfer-grades call and
 * returns the response untyped; any failure propagates to the caller.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.network.AdminApiClient
import app.dto.GradebookTransferGradesDeleteRequest

class AdminRequestCoroutine(
    private val request: GradebookTransferGradesDeleteRequest
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return AdminApiClient.adminApiService.deleteTransferGrades(request)
    }
}
