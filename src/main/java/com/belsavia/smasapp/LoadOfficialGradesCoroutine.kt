/*
 * Picks which class to load official grades for, then turns the fetch result into an
 * OfficialGradeLoadState written into the shared Compose state. An explicit class filter wins over
 * the first class in the list. When neither exists the state goes Idle and nothing is fetched.
 * HTTP status is checked before the body, so 404, 401 and 403 map to specific failures whatever
 * the body holds.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary
import app.dto.StudentOfficialGradesResponse
import com.belsavia.smasapp.ui.student.offline.OfflineSyncManager
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import java.net.SocketTimeoutException

private suspend fun CoroutineScope.LoadOfficialGradesCoroutine(appContext: Context, currentStudentUsername: String, selectedClassFilter: MutableState<String?>, classes: MutableState<List<StudentClassSummary>>, officialGradeState: MutableState<OfficialGradeLoadState>) {
    // Example: filter null and classes [A, B] gives A; filter "C" gives C regardless of the list.
    val classId = selectedClassFilter.value ?: classes.value.firstOrNull()?.class_id
    officialGradeState.value = if (classId.isNullOrBlank()) IdleState else LoadingState
    if (classId.isNullOrBlank()) return
    // Thrown errors become failure states instead of propagating; timeouts and other IO errors
    // both count as network failures.
    officialGradeState.value = try {
        val apiResponse = OfflineSyncManager.fetchOfficialGrades(appContext, currentStudentUsername, classId)
        val call = apiResponse.raw()
        val response = apiResponse.body()
        if (call.code == 404) {
            FailureState(OfficialGradeLoadFailure.EndpointUnavailableFailure)
        } else if (call.code == 401 || call.code == 403) {
            FailureState(OfficialGradeLoadFailure.AuthorizationFailure)
        } else if (call.isSuccessful) {
            // A success status still fails unless the body casts to StudentOfficialGradesResponse
            // with its success flag set.
            val it = response as? StudentOfficialGradesResponse
            if (it != null && it.success) {
                LoadedResponseState(it)
            } else {
                FailureState(UnexpectedResponseState(null))
            }
        } else {
            FailureState(UnexpectedResponseState(call.code))
        }
    } catch (error: SocketTimeoutException) {
        FailureState(OfficialGradeLoadFailure.NetworkFailure)
    } catch (error: IOException) {
        FailureState(OfficialGradeLoadFailure.NetworkFailure)
    } catch (error: Exception) {
        FailureState(UnexpectedResponseState(null))
    }
}
