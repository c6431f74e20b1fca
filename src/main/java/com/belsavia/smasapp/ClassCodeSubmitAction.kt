/*
 * Validates a student's class code with the server and reports the result through shared Compose
 * states. Blank input is rejected before any request. Otherwise a coroutine sets the validating
 * flag, clears the old error and info, calls the API, and stores either the returned class info or
 * an error message. The finally block resets the validating flag whatever the outcome.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassCodeInfo
import app.dto.StudentClassCodeRequest
import com.belsavia.smasapp.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ClassCodeSubmitAction(
    private val coroutineScope: CoroutineScope,
    private val classCode: MutableState<String>,
    private val classCodeError: MutableState<String?>,
    private val isValidating: MutableState<Boolean>,
    private val classCodeInfo: MutableState<StudentClassCodeInfo?>,
) : () -> Unit {
            override fun invoke() {
                val code = classCode.value.trim()
                // Blank input only sets an error and returns, so no coroutine starts and any
                // previously shown class info stays.
                if (code.isBlank()) {
                    classCodeError.value = "Enter the class code from your educator."
                    return
                }
                coroutineScope.launch {
                    isValidating.value = true
                    classCodeError.value = null
                    classCodeInfo.value = null
                    try {
                        val response = RetrofitClient.getInstance().validateStudentClassCode(
                            StudentClassCodeRequest(code),
                        )
                        val body = response.body()
                        val info = body?.classInfo
                        // All four checks must pass: an HTTP 2xx status, a parsed body, its
                        // success flag and non-null classInfo. For example, a 200 response with
                        // success false goes to the error branch.
                        if (response.isSuccessful && body != null && body.success && info != null) {
                            classCodeInfo.value = info
                        } else {
                            // Prefer the server's message, then the parsed error body, then a generic one
                            classCodeError.value = body?.message?.takeIf { it.isNotBlank() }
                                ?: response.errorBody()?.string()?.let { extractErrorMessage(it) }?.takeIf { it.isNotBlank() }
                                ?: "Class code validation failed (${response.code()})."
                        }
                    } catch (error: Exception) {
                        // Exceptions thrown by the call show their own message, or a fallback when
                        // it is null or blank.
                        classCodeError.value = error.message?.takeIf { it.isNotBlank() }
                            ?: "Could not validate class code."
                    } finally {
                        isValidating.value = false
                    }
                }
            }
        }
