/*
 * Fetches the admin quiz list into shared state and reports any failure through errorMessage.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizListItem
import com.belsavia.smasapp.network.AdminApiClient

internal suspend fun LoadQuizzesCoroutine(
    quizzes: MutableState<List<AdminQuizListItem>>,
    errorMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>,
) {
    try {
        val response = AdminApiClient.adminApiService.listQuizzes()
        val body = response.body()
        // A 2xx status is not enough: the body must be present and report success. Otherwise the
        // list keeps its old value.
        if (response.isSuccessful && body != null && body.success) {
            quizzes.value = body.quizzes
        } else {
            errorMessage.value = "Could not load quizzes."
        }
    } catch (e: Exception) {
        // Uses the generic text when the exception message is null or blank.
        errorMessage.value = e.message.orEmpty().ifBlank { "Could not load quizzes." }
    } finally {
        // Runs on every path, so the loading flag is never left set.
        isLoading.value = false
    }
}
