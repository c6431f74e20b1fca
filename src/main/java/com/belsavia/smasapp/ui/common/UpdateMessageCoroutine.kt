/*
 * Reports a live-session message by wrapping the reason and details in a ContentReportRequest, and
 * returns the service response as Any.
 */
package com.belsavia.smasapp.ui.common

import app.dto.ContentReportRequest
import com.belsavia.smasapp.network.ApiClient

suspend fun UpdateMessageCoroutine(sessionId: Int, messageId: Int, reason: String, details: String): Any =
    ApiClient.service.reportLiveMessage(sessionId, messageId, ContentReportRequest(reason = reason, details = details))
