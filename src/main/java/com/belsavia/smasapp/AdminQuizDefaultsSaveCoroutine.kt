/*
 * Saves quiz-wide default settings through the admin API, then copies the sent values into the
 * in-memory Compose states and the local cache before refreshing the admin screens. The saving
 * flag is wrapped in try/finally, so it is cleared on every exit path, including early returns and
 * exceptions. An unauthorized status forces logout without a dialog. Other failures and any thrown
 * exception show a "Save Failed" dialog. Of all the defaults, only quizShowAnswers is copied into
 * the quiz list, the selected detail and the editor seed.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizDefaults
import app.dto.AdminQuizDefaultsUpdateRequest
import app.dto.AdminQuizDetailItem
import app.dto.AdminQuizDetailResponse
import app.dto.AdminQuizListItem

suspend fun adminQuizDefaultsSaveCoroutine(
    request: AdminQuizDefaultsUpdateRequest,
    localSyncRepository: com.belsavia.smasapp.data.local.LocalCacheStore,
    refreshAdminQuizDefaults: suspend (Boolean) -> Unit,
    refreshAdminQuizzes: suspend (Boolean) -> Unit,
    refreshAdminDashboard: suspend (Boolean) -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String, String) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    isSavingAdminQuizDefaults: MutableState<Boolean>,
    adminQuizDefaults: MutableState<AdminQuizDefaults?>,
    adminQuizzes: MutableState<List<AdminQuizListItem>>,
    adminSelectedQuizDetail: MutableState<AdminQuizDetailResponse?>,
    adminQuizEditorSeed: MutableState<AdminQuizDetailItem?>
) {
    // Set before the request. The finally block is what resets it, so no return path needs to
    // clear it.
    isSavingAdminQuizDefaults.value = true
    try {
        val phpResponse = com.belsavia.smasapp.network.AdminApiClient.adminApiService.updateQuizDefaults(request)
        // A 2xx response counts as a failure unless its body has success == true; HTTP 200 with
        // success false or a null body goes down the failure path.
        if (!phpResponse.isSuccessful || phpResponse.body()?.success != true) {
            // On an unauthorized status the session is ended and no failure dialog is shown.
            if (MainActivity.isUnauthorizedStatus(activity, phpResponse.code())) {
                forceAdminSessionExpiredLogout(null)
                return@adminQuizDefaultsSaveCoroutine
            }
            showAdminFailureDialog(
                adminFailureMessage(phpResponse.body()?.message, phpResponse.errorBody()?.string(), "Quiz defaults save failed (${phpResponse.code()})"),
                "Save Failed"
            )
            return@adminQuizDefaultsSaveCoroutine
        }

        // Built from the request rather than the response body, so local state shows what was
        // sent, not what the server echoed.
        adminQuizDefaults.value = AdminQuizDefaults(
            quizAllowRetakes = request.quiz_allow_retakes,
            quizShowAnswers = request.quiz_show_answers,
            antiCheatFocusLimit = request.anti_cheat_focus_limit,
            antiCheatMode = request.anti_cheat_mode,
            antiScreenshotEnabled = request.anti_screenshot_enabled
        )
        // Every listed quiz takes the new show-answers value, and its other fields stay unchanged.
        adminQuizzes.value = adminQuizzes.value.map { it.copy(quizShowAnswers = request.quiz_show_answers) }
        // A null detail stays null. A detail whose quiz is null is kept as it is.
        adminSelectedQuizDetail.value = adminSelectedQuizDetail.value?.let { response ->
            response.quiz?.let { response.copy(quiz = it.copy(quizShowAnswers = request.quiz_show_answers)) } ?: response
        }
        adminQuizEditorSeed.value = adminQuizEditorSeed.value?.copy(quizShowAnswers = request.quiz_show_answers)

        // Runs after the list update above, so the cache stores the copies that carry the new
        // show-answers value.
        localSyncRepository.replaceQuizzes(adminQuizzes.value)
        // Each refresh is awaited in turn with false before the toast is shown.
        refreshAdminQuizDefaults(false)
        refreshAdminQuizzes(false)
        refreshAdminDashboard(false)
        showAdminSuccessToast(adminSuccessMessage(phpResponse.body()?.message, "Quiz defaults saved successfully."))
    } catch (e: Exception) {
        // This also catches exceptions from the cache write or the refreshes, so a save the server
        // accepted can still end in this dialog.
        showAdminFailureDialog(e.localizedMessage ?: "Unable to save quiz defaults.", "Save Failed")
    } finally {
        isSavingAdminQuizDefaults.value = false
    }
}
