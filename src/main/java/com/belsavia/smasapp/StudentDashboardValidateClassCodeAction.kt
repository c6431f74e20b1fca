/*
 * Validates a class code against the server and writes the outcome into shared state: either the
 * returned class info or an error message, with a busy flag raised around the request. A blank
 * code is rejected locally without any network call.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassCodeInfo
import app.dto.StudentClassCodeRequest
import com.belsavia.smasapp.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StudentDashboardValidateClassCodeAction(
    private val coroutineScope: CoroutineScope,
    private val dashboardClassCode: MutableState<String>,
    private val dashboardClassCodeError: MutableState<String?>,
    private val isDashboardClassCodeValidating: MutableState<Boolean>,
    private val dashboardClassCodeInfo: MutableState<StudentClassCodeInfo?>
) : () -> Unit {
    override fun invoke() {
        // Trimming makes a code of only spaces count as blank, and the trimmed text is what gets
        // sent.
        val code = dashboardClassCode.value.trim()
        if (code.isBlank()) {
            dashboardClassCodeError.value = "Enter the class code from your educator."
        } else {
            coroutineScope.launch {
                // The previous error and class info are cleared before the request, so old results
                // are not shown alongside the spinner.
                isDashboardClassCodeValidating.value = true
                dashboardClassCodeError.value = null
                dashboardClassCodeInfo.value = null
                try {
                    val r = RetrofitClient.getInstance().validateStudentClassCode(StudentClassCodeRequest(code))
                    val b = r.body()
                    val info = b?.classInfo
                    // Success needs all four conditions: a 2xx status, a parsed body, its success
                    // flag set, and non-null class info; anything else goes to the error branch.
                    if (r.isSuccessful && b != null && b.success && info != null) {
                        dashboardClassCodeInfo.value = info
                    } else {
                        // Prefer the body message, then the parsed error body, then a generic text
                        val msg = b?.message?.takeIf { it.isNotBlank() }
                            ?: r.errorBody()?.string()?.let { extractErrorMessage(it) }?.takeIf { it.isNotBlank() }
                            ?: "Class code validation failed (${r.code()})."
                        dashboardClassCodeError.value = msg
                    }
                } catch (e: Exception) {
                    // The exception's own message is shown when it is not blank; otherwise a
                    // generic fallback is used.
                    dashboardClassCodeError.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not validate class code."
                } finally {
                    // Runs after success, failure and exception alike, so the busy flag is always
                    // cleared.
                    isDashboardClassCodeValidating.value = false
                }
            }
        }
    }
}
