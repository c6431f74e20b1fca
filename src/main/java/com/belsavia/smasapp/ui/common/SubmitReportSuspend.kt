package com.belsavia.smasapp.ui.common

import com.belsavia.smasapp.network.ApiClient
import app.dto.ApiResponse
import app.dto.ContentReportRequest

/**
 * Reports the message [messageId] with a request built from the two given strings.
 */
class SubmitReportSuspend(private val messageId: Int) : suspend (String, String) -> retrofit2.Response<ApiResponse> {
    /**
     * Sends the reason and details strings in that order; the same message id is used on every
     * call.
     */
    override suspend fun invoke(reason: String, details: String) =
        ApiClient.service.reportStudentMessage(messageId, ContentReportRequest(reason, details))
}
