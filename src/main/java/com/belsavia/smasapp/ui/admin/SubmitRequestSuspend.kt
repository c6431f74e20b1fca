package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.network.AdminApiClient
import app.dto.GradebookTransferGradesRequest

/** Sends the grade transfer request and returns the service response. */
class SubmitRequestSuspend(
    private val request: GradebookTransferGradesRequest
) : suspend () -> Any? {

    /**
     * The result is returned untyped; callers must cast it to the type transferGrades returns.
     */
    override suspend fun invoke(): Any? =
        AdminApiClient.getAdminApiService().transferGrades(
            request
        )
}
