package com.belsavia.smasapp.ui.admin.reports

import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminGradebookResponse
import app.dto.AdminQuizListItem

/** Fetches the scores for one quiz. */
suspend fun fetchQuizScores(quiz: AdminQuizListItem): AdminGradebookResponse =
    AdminApiClient.getAdminApiService().getGradebook(quiz.quiz_id)
