/*
 * Handles the activity result of a Google Sign-In intent for student registration. It extracts the
 * signed-in account and turns each failure into a user-facing message in studentGoogleError. On
 * success it hands the ID token to verifyStudentGoogleRegistration in a new coroutine. Every
 * failure path clears isVerifyingStudentGoogle and returns. The success path leaves that flag to
 * verifyStudentGoogleRegistration, which receives it along with the registration, course and
 * class-code state.
 */
package com.belsavia.smasapp

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dto.GoogleUser
import app.dto.StudentClassCodeInfo
import app.dto.StudentData
import com.belsavia.smasapp.ui.auth.isAuthNetworkError

class StudentGoogleSignInResultHandler(
    private val coroutineScope: CoroutineScope,
    private val isVerifyingStudentGoogle: MutableState<Boolean>,
    private val studentGoogleError: MutableState<String?>,
    private val studentGoogleUser: MutableState<GoogleUser?>,
    private val studentRegistrationFullName: MutableState<String>,
    private val studentRegistrationEmail: MutableState<String>,
    private val phase2RegisteredStudent: MutableState<StudentData?>,
    private val studentRegistrationCourse: MutableState<String>,
    private val studentAvailableCourses: MutableState<List<String>>,
    private val studentCoursesError: MutableState<String?>,
    private val isLoadingStudentCourses: MutableState<Boolean>,
    private val studentClassCode: MutableState<String>,
    private val studentClassCodeInfo: MutableState<StudentClassCodeInfo?>,
    private val studentClassCodeError: MutableState<String?>,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // A result with no Intent is treated the same as a user cancellation.
        val data = result.data ?: run {
            isVerifyingStudentGoogle.value = false
            studentGoogleError.value = "Google Sign-In was cancelled."
            return
        }
        // getResult rethrows an ApiException failure as that type, so the first catch sees Google
        // status codes and the second catch sees any other exception.
        val account: GoogleSignInAccount = try {
            GoogleSignIn.getSignedInAccountFromIntent(data)
                .getResult(ApiException::class.java)
        } catch (error: ApiException) {
            isVerifyingStudentGoogle.value = false
            // Cancellation, network and developer-configuration codes get fixed messages. Any
            // other code uses the exception message, or, when that is null or blank, a text with
            // the numeric status code in parentheses.
            studentGoogleError.value = when (error.status.statusCode) {
                GoogleSignInStatusCodes.SIGN_IN_CANCELLED ->
                    "Google Sign-In was cancelled."
                CommonStatusCodes.NETWORK_ERROR ->
                    "No internet connection. Please connect to the internet and try again."
                CommonStatusCodes.DEVELOPER_ERROR ->
                    "Google Sign-In is not configured for this app build. Check the OAuth client package name and SHA-1 fingerprint."
                else -> error.message?.takeIf { it.isNotBlank() }
                    ?: "Google Sign-In failed (${error.status.statusCode})."
            }
            return
        } catch (error: Exception) {
            isVerifyingStudentGoogle.value = false
            // A null message is checked as an empty string, so only a message that
            // isAuthNetworkError accepts gets the internet-connection text.
            studentGoogleError.value = if (isAuthNetworkError(error.message ?: "")) {
                "No internet connection. Please connect to the internet and try again."
            } else {
                error.message?.takeIf { it.isNotBlank() } ?: "Google Sign-In failed."
            }
            return
        }
        // A missing or blank ID token is also a failure, since verification needs it as the
        // credential.
        val idToken = account.idToken?.takeIf { it.isNotBlank() } ?: run {
            isVerifyingStudentGoogle.value = false
            studentGoogleError.value =
                "Google did not return an ID token. Check the SMAS web client ID setup."
            return
        }
        // Verification runs asynchronously in the supplied scope, so invoke returns before the
        // server check finishes.
        coroutineScope.launch {
            verifyStudentGoogleRegistration(
                credential = idToken,
                studentGoogleUser = studentGoogleUser,
                studentGoogleError = studentGoogleError,
                studentRegistrationFullName = studentRegistrationFullName,
                studentRegistrationEmail = studentRegistrationEmail,
                phase2RegisteredStudent = phase2RegisteredStudent,
                studentRegistrationCourse = studentRegistrationCourse,
                studentAvailableCourses = studentAvailableCourses,
                studentCoursesError = studentCoursesError,
                isLoadingStudentCourses = isLoadingStudentCourses,
                studentClassCode = studentClassCode,
                studentClassCodeInfo = studentClassCodeInfo,
                studentClassCodeError = studentClassCodeError,
                isVerifyingStudentGoogle = isVerifyingStudentGoogle
            )
        }
    }
}
