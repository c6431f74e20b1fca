/*
 * Verifies a Google credential with the server and, on success, prepares student registration. It
 * fills the name and email from the verified Google user, clears earlier student, course and
 * class-code state, and loads the selectable courses. The courses are loaded in a nested try, so a
 * course failure only sets the course error and verification still counts as done. Verification
 * failures go to the Google error, and the verifying flag is cleared on every path.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.GoogleAuthRequest
import app.dto.GoogleUser
import app.dto.StudentClassCodeInfo
import app.dto.StudentData
import com.belsavia.smasapp.network.ApiClient

internal suspend fun verifyStudentGoogleRegistration(
    credential: String,
    studentGoogleUser: MutableState<GoogleUser?>,
    studentGoogleError: MutableState<String?>,
    studentRegistrationFullName: MutableState<String>,
    studentRegistrationEmail: MutableState<String>,
    phase2RegisteredStudent: MutableState<StudentData?>,
    studentRegistrationCourse: MutableState<String>,
    studentAvailableCourses: MutableState<List<String>>,
    studentCoursesError: MutableState<String?>,
    isLoadingStudentCourses: MutableState<Boolean>,
    studentClassCode: MutableState<String>,
    studentClassCodeInfo: MutableState<StudentClassCodeInfo?>,
    studentClassCodeError: MutableState<String?>,
    isVerifyingStudentGoogle: MutableState<Boolean>,
) {
    try {
        val response = ApiClient.getService().verifyGoogleAuth(GoogleAuthRequest(credential = credential))
        val body = response.body()
        val googleUser = body?.google_user
        // All three checks must hold, so a successful response without google_user counts as a
        // failure.
        if (response.isSuccessful && body?.success == true && googleUser != null) {
            studentGoogleUser.value = googleUser
            studentGoogleError.value = null
            studentRegistrationFullName.value = googleUser.full_name
            studentRegistrationEmail.value = googleUser.email
            phase2RegisteredStudent.value = null
            studentRegistrationCourse.value = ""
            studentAvailableCourses.value = emptyList()
            studentCoursesError.value = null
            // The loading flag is raised before the request and lowered in finally, so it drops
            // even when listing courses throws.
            isLoadingStudentCourses.value = true
            try {
                val coursesResponse = ApiClient.getService().listAvailableCourses()
                val coursesBody = coursesResponse.body()
                if (coursesResponse.isSuccessful && coursesBody?.success == true) {
                    // Blank course names are dropped; for example ["Math", " ", ""] becomes
                    // ["Math"].
                    studentAvailableCourses.value = coursesBody.courses
                        .filter(String::isNotBlank)
                        .toList()
                    // An empty list after filtering is reported as an error, not as success.
                    studentCoursesError.value = if (studentAvailableCourses.value.isEmpty()) {
                        "No courses are currently available."
                    } else {
                        null
                    }
                } else {
                    studentCoursesError.value = coursesBody?.message?.takeIf(String::isNotBlank)
                        ?: "Could not load the available courses."
                }
            } catch (e: Exception) {
                studentCoursesError.value = e.message?.takeIf(String::isNotBlank) ?: "Could not load the available courses."
            } finally {
                isLoadingStudentCourses.value = false
            }
            // Class-code state is reset only on verification success, after the course request
            // finishes.
            studentClassCode.value = ""
            studentClassCodeInfo.value = null
            studentClassCodeError.value = null
            return
        }

        // Message order: a non-blank body message, then a non-blank message extracted from the
        // error body, then a fallback with the HTTP code.
        studentGoogleError.value = body?.message
            ?.takeIf { it.isNotBlank() }
            ?: response.errorBody()
                ?.let { extractErrorMessage(it.string()) }
                ?.takeIf { it.isNotBlank() }
            ?: "Google identity verification failed (${response.code()})."
    } catch (e: Exception) {
        studentGoogleError.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not create the SMAS student account."
    } finally {
        // Runs on every path, including the early return, so the verifying indicator never stays
        // on.
        isVerifyingStudentGoogle.value = false
    }
}
