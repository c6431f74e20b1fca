/*
 * Requests result detail for quizId and username through the shared ApiClient service, passing
 * adminUsername as given, blank included.
 */
package com.belsavia.smasapp.ui.student.offline

import com.belsavia.smasapp.network.ApiClient

internal suspend fun QuizSubmitter(
    quizId: String,
    username: String,
    adminUsername: String,
) = ApiClient.getService().getResultDetail(quizId, username, adminUsername)
