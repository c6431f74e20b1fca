/*
 * Fetches a quiz's gradebook by passing its quiz_id to the API's getGradebook call.
 */
package com.belsavia.smasapp.ui.admin.offline

import com.belsavia.smasapp.network.SmasApiService
import app.dto.AdminGradebookResponse
import app.dto.AdminQuizListItem

internal suspend fun fetchQuizRemote(api: SmasApiService, quiz: AdminQuizListItem): AdminGradebookResponse = api.getGradebook(quiz.quiz_id);
