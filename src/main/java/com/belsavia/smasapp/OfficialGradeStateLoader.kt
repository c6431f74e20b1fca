/*
 * Loads official grades for the selected class and the current student into shared state. It first
 * sets Idle when there is no class id, or Loading otherwise. It then maps the response or
 * exception from OfflineSyncManager.fetchOfficialGrades to a Loaded or Error state. Each path that
 * starts a fetch ends by writing a new state.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.ClassSummary
import com.belsavia.smasapp.ui.student.offline.OfflineSyncManager
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope

private class OfficialGradeStateLoader(
    private val selectedClass: ClassSummary?,
    private val appContext: Context,
    private val currentStudentUsername: String,
    private val officialGradeState: MutableState<OfficialGradesState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val classId = selectedClass?.classId?.trim().orEmpty()
        // A missing or blank class id, checked after trimming, resets the state to Idle and makes
        // no request.
        officialGradeState.value = if (classId.isBlank()) {
            OfficialGradesState.Idle
        } else {
            OfficialGradesState.Loading
        }
        if (classId.isBlank()) return

        officialGradeState.value = try {
            val response = OfflineSyncManager.fetchOfficialGrades(appContext, currentStudentUsername, classId)
            val statusCode = response.code()
            val officialGrades = response.body()
            when {
                // Specific statuses are checked before isSuccessful, so 404, 401 and 403 get named
                // errors. For example, 403 becomes ACCOUNT_UNAVAILABLE, while 500 becomes
                // UnexpectedResponse(500).
                statusCode == 404 -> OfficialGradesState.Error(OfficialGradesError.SERVER_UNAVAILABLE)
                statusCode == 401 || statusCode == 403 -> OfficialGradesState.Error(OfficialGradesError.ACCOUNT_UNAVAILABLE)
                !response.isSuccessful -> OfficialGradesState.Error(OfficialGradesError.UnexpectedResponse(statusCode))
                // A successful response whose body is null or not flagged success becomes
                // UnexpectedResponse with no code.
                officialGrades?.success == true -> OfficialGradesState.Loaded(officialGrades)
                else -> OfficialGradesState.Error(OfficialGradesError.UnexpectedResponse(null))
            }
        } catch (_: SocketTimeoutException) {
            OfficialGradesState.Error(OfficialGradesError.CONNECTION_FAILED)
        } catch (_: IOException) {
            OfficialGradesState.Error(OfficialGradesError.CONNECTION_FAILED)
        } catch (_: Exception) {
            OfficialGradesState.Error(OfficialGradesError.UnexpectedResponse(null))
        }
    }
}
