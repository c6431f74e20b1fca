/*
 * Deletes one student quiz result through the admin API and updates the screen according to the
 * outcome. On success the row is removed from the shared list at once, and a reload action is
 * handed to the recycle-bin notice. An unauthorized status forces a logout. Any other failure, or
 * an exception, shows a failure dialog.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminStudentQuizResultItem
import app.dto.ApiResponse

internal class ResultDeleteCoroutine(
    private val resultId: Int,
    private val showAdminMovedToRecycleBin: (ApiResponse?, suspend () -> Unit) -> Unit,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val onComplete: () -> Unit,
    private val adminStudentResults: MutableState<List<AdminStudentQuizResultItem>>,
    private val adminSelectedResultsStudent: MutableState<String?>,
    private val refreshAdminStudentResults: suspend (String, Boolean) -> Unit
) {
    suspend operator fun invoke() {
        try {
            val apiResult = AdminApiClient.adminApiService.deleteStudentResult(resultId)
            val response = apiResult.raw()
            val statusCode = response.code
            val result = apiResult.body()
            val errorBody = apiResult.errorBody()

            // Success needs both a 2xx status and success == true in the body. A 200 with a null
            // body falls through to the later branches.
            val shouldReloadResults = response.isSuccessful && result?.success == true
            if (shouldReloadResults) {
                adminStudentResults.value = adminStudentResults.value.filterNot { result -> result.result_id == resultId }
                val selectedResultsStudent = adminSelectedResultsStudent.value
                // The selected student is read now, so the reload uses the student chosen at
                // delete time.
                showAdminMovedToRecycleBin(result) { activity.RefreshAdminStudentResultsCoroutine(selectedResultsStudent, refreshAdminStudentResults) }
            } else if (activity.isUnauthorizedStatus(statusCode)) {
                forceAdminSessionExpiredLogout(null)
                return
            } else {
                // The last argument is the fallback text and includes the status, for example
                // "Result delete failed (500)".
                val message = adminFailureMessage(result?.message, errorBody?.string(), "Result delete failed ($statusCode)")
                showAdminFailureDialog(message, "Delete Failed")
            }
        } catch (error: Exception) {
            showAdminFailureDialog(error.localizedMessage ?: "Unable to delete quiz attempt.", "Delete Failed")
        } finally {
            // This also runs after the unauthorized early return and after exceptions, so
            // onComplete fires on every path.
            onComplete()
        }
    }
}
