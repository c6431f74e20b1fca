/*
 * Loads one at-risk student's attendance history into shared states, showing a cached copy first
 * and then replacing it with a fresh server result. A request that throws counts as a failed one,
 * and loading is cleared on every path.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminAttendanceStudentHistoryResponse

internal suspend fun LoadAttendanceHistoryEffect(
    row: AdminRiskStudentRow,
    onGetCachedAttendanceHistory: suspend (String, String, String) -> AdminAttendanceStudentHistoryResponse?,
    onSaveCachedAttendanceHistory: suspend (String, String, String, AdminAttendanceStudentHistoryResponse) -> Unit,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    history: MutableState<AdminAttendanceStudentHistoryResponse?>
) {
    isLoading.value = true
    errorMessage.value = null
    val studentUsername = row.risk.studentUsername
    // A null or blank username stops here with an error, before any cache lookup or network call.
    if (studentUsername == null || studentUsername.isBlank()) {
        errorMessage.value = "Missing student username."
        isLoading.value = false
        return
    }

    // A cache hit fills history at once, so data stays on screen even if the request below fails.
    onGetCachedAttendanceHistory(row.classId, row.scheduleId, studentUsername)?.let {
        history.value = it
    }

    // Fetch the student's attendance history and cache each successful result.
    val response = runCatching {
        AdminApiClient.getAdminApiService().getAttendanceStudentHistory(
            row.classId,
            row.scheduleId,
            studentUsername
        )
    }.getOrNull()
    val body = response?.body()

    // Success needs both an HTTP success status and the body's own success flag, and only then is
    // the result cached.
    if (response?.isSuccessful == true && body?.success == true) {
        history.value = body
        onSaveCachedAttendanceHistory(row.classId, row.scheduleId, studentUsername, body)
    } else if (history.value == null) {
        errorMessage.value = body?.message?.takeIf { !it.isBlank() }
            ?: "Could not load attendance history."
    }
    isLoading.value = false

}
