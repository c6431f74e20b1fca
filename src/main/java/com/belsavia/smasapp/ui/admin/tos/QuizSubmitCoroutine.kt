/*
 * Asks the admin API to create a revision of quiz quizId. A failed HTTP status, a missing body or
 * a body whose success flag is false takes the error path, which sends the raw error text and
 * status code to parseErrorMessage. On success the server message becomes the info message and the
 * quiz details reload into the shared states. onChanged(null) runs only after that reload returns.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient

class QuizSubmitCoroutine(
    private val quizId: Int,
    private val onChanged: (Any?) -> Unit,
    private val infoMessage: MutableState<String?>,
    private val isBusy: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val listing: MutableState<Any?>,
    private val draft: MutableState<Any?>,
    private val check: MutableState<Any?>,
    private val questions: MutableState<Any?>,
    private val serverErrors: MutableState<Any?>
) {
    suspend fun run() {
        val response = AdminApiClient.getAdminApiService().createQuizRevision(quizId)
        val body = response.body()
        if (!response.isSuccessful || body == null || !body.success) {
            // Retrofit gives a null errorBody for successful statuses, so when body.success is
            // false the parser receives null text along with a 2xx code.
            val errorText = response.errorBody()?.string()
            errorMessage.value = parseErrorMessage(serverErrors, errorText, response.code())
        } else {
            infoMessage.value = body.message
            loadQuizDetails(quizId, isBusy, errorMessage, listing, draft, check, questions, serverErrors)
            onChanged(null)
        }
    }
}
