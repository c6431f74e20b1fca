package com.belsavia.smasapp.ui.common

import com.belsavia.smasapp.network.ApiClient
import app.dto.ContentReportRequest

// Sends a report for the practice question and returns the server's response.
internal suspend fun submitReportQuestion(questionId: Int, reporterId: String, text: String) =
    ApiClient.service.reportPracticeQuestion(
        questionId,
        ContentReportRequest(reporterId, text),
    )
