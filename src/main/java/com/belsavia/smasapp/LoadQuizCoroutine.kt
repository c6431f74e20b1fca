/*
 * Fetches a quiz by the list item's quiz_id and returns the service response untyped.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminQuizListItem

suspend fun LoadQuizCoroutine(
    quiz: AdminQuizListItem,
): Any {
    return AdminApiClient.adminApiService.getQuiz(quiz.quiz_id)
}
