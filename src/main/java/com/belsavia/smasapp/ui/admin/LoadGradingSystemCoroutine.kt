/*
 * Loads grading-system settings for a class, or the educator default when no class id is set, and
 * reports progress, errors and results through the caller's MutableState holders. loading is true
 * while the request runs, and loadError is cleared first so an old message does not linger. On
 * success it stores the whole response and builds a GradeCalculatorState draft from the chosen
 * configuration.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.GradingSystemSettingsResponse
import com.belsavia.smasapp.network.AdminApiClient
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun LoadGradingSystemCoroutine(
    loading: MutableState<Boolean>,
    loadError: MutableState<String?>,
    targetClassId: MutableState<String?>,
    response: MutableState<GradingSystemSettingsResponse?>,
    draft: MutableState<GradeCalculatorState?>
) {
    loading.value = true
    loadError.value = null
    try {
        val api = AdminApiClient.adminApiService
        val value = targetClassId.value
        // Blank ids become null, so "" and "  " request the same thing as no class.
        val classId = if (value.isNullOrBlank()) null else value
        val result: Response<GradingSystemSettingsResponse> = api.getGradingSystem(classId)
        val status = result.raw()
        val body = result.body()
        try {
            val settings = body
            // Failure covers a non-2xx status, a missing body or success not being true. The
            // server's error text is preferred, else a message with the HTTP code, such as 500.
            if (!status.isSuccessful || settings == null || !settings.success == true) {
                val error: ResponseBody? = result.errorBody()
                val s = error?.string()
                loadError.value = extractErrorMessage(s)
                        ?: "Couldn't load the grading system (${status.code})."
            } else {
                response.value = settings
                // No class id picks educatorDefault; otherwise classSystem is used, falling back
                // to effective when it is null. A null config leaves draft null.
                val config = if (targetClassId.value.isNullOrBlank()) settings.educatorDefault else (settings.classSystem ?: settings.effective)
                draft.value = config?.let { GradeCalculatorState(it) }
            }
        } catch (throwable: Exception) {
            loadError.value = throwable.localizedMessage ?: "A live server connection is required."
        }
    } catch (throwable: Exception) {
        loadError.value = throwable.localizedMessage ?: "A live server connection is required."
    }
    // Both catch blocks fall through to this line, so loading is reset on failure too.
    loading.value = false
}
