/*
 * Sends the typed class code to the server in a coroutine and sets a joining flag for the length
 * of the call. On success it clears the field and lookup info, passes the returned student data to
 * the caller and then waits for the feed to refresh. On failure it writes a message into the error
 * state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassCodeInfo
import app.dto.StudentClassCodeRequest
import app.dto.StudentData
import com.belsavia.smasapp.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StudentDashboardClassJoinAction(
    private val coroutineScope: CoroutineScope,
    private val dashboardClassCode: MutableState<String>,
    private val onClassJoined: (StudentData) -> Unit,
    private val refreshStudentFeed: suspend () -> Unit,
    private val isDashboardClassJoining: MutableState<Boolean>,
    private val dashboardClassCodeError: MutableState<String?>,
    private val dashboardClassCodeInfo: MutableState<StudentClassCodeInfo?>
) : () -> Unit {
    override fun invoke() {
        // The code is read and trimmed before the launch, so edits made during the request do not
        // change what is sent.
        val code = dashboardClassCode.value.trim()
        coroutineScope.launch {
            isDashboardClassJoining.value = true
            dashboardClassCodeError.value = null
            try {
                val response = RetrofitClient.getInstance().joinStudentClassCode(
                    StudentClassCodeRequest(code)
                )
                val body = response.body()
                val studentData = body?.student_data
                // A join counts only if the HTTP status is a success, the body's success flag is
                // true and the student data is present.
                if (response.isSuccessful && body?.success == true && studentData != null) {
                    dashboardClassCode.value = ""
                    dashboardClassCodeInfo.value = null
                    onClassJoined(studentData)
                    refreshStudentFeed()
                } else {
                    // Prefer the body's message, then the parsed error body, then the status code
                    dashboardClassCodeError.value = body?.message?.takeIf { it.isNotBlank() }
                        ?: response.errorBody()?.string()?.let { extractErrorMessage(it) }
                        ?.takeIf { it.isNotBlank() }
                        ?: "Class join failed (${response.code()})."
                }
            } catch (e: Exception) {
                dashboardClassCodeError.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not join class."
            } finally {
                // This runs on success, failure or a thrown exception, so the joining flag is
                // reset after every outcome.
                isDashboardClassJoining.value = false
            }
        }
    }
}
