/*
 * Registers a student account from a verified Google user and the entered profile fields, then
 * opens the student dashboard once the server confirms it. A busy flag is raised for the whole
 * call and lowered in finally. The error state is cleared first, then set from the server, the
 * status code or an exception on failure.
 */
package com.belsavia.smasapp

import android.os.Build
import androidx.compose.runtime.MutableState
import app.dto.GoogleUser
import app.dto.StudentAccountRegisterRequest
import app.dto.StudentClassCodeInfo
import app.dto.StudentData
import com.belsavia.smasapp.network.ApiClient

suspend fun studentGoogleAccountCreator(verifiedGoogleUser: GoogleUser, fullName: String, course: String, studentId: String, activity: MainActivity, installedAppVersionCode: Int, openStudentDashboard: (StudentData) -> Unit, isCreatingGoogleStudent: MutableState<Boolean>, studentGoogleError: MutableState<String?>, phase2RegisteredStudent: MutableState<StudentData?>, studentClassCodeError: MutableState<String?>, studentClassCodeInfo: MutableState<StudentClassCodeInfo?>) {
    isCreatingGoogleStudent.value = true
    studentGoogleError.value = null
    try {
        // agree_terms is always sent as true, so this is only reached after the policies
        // screen. The device and version fields go along with the registration request.
        val response = ApiClient.getService().registerStudentAccount(StudentAccountRegisterRequest(google_id = verifiedGoogleUser.google_id, email = verifiedGoogleUser.email, full_name = fullName, course = course, student_id = studentId, agree_terms = true, client_app_version = activity.getVersionName(), client_app_version_code = installedAppVersionCode.toLong(), client_device_model = Build.MODEL, client_android_version = Build.VERSION.RELEASE))
        val http = response.raw()
        val body = response.body()
        val student = body?.student_data
        // Success needs an HTTP success code, a parsed body reporting success, and student data.
        // The student is recorded and the class-code error and info are cleared before the
        // dashboard opens.
        if (http.isSuccessful && body != null && body.success && student != null) {
            phase2RegisteredStudent.value = student
            studentClassCodeError.value = null
            studentClassCodeInfo.value = null
            openStudentDashboard(student)
        } else {
            // A non-blank server message wins. Otherwise 401 and 409 get specific texts, and any
            // other code, e.g. 500, appears in a generic one.
            studentGoogleError.value = body?.message?.takeUnless{it.isBlank()} ?: when (http.code) {
                401 -> "Verify Google identity again before creating your account."
                409 -> "This Google account or email is already registered."
                else -> "Student account creation failed (${http.code})."
            }
        }
    } catch (e: Exception) {
        // Any exception, including a network failure, is shown through its message or a fixed
        // fallback, and the busy flag still drops in finally.
        studentGoogleError.value = e.message?.takeUnless{it.isBlank()} ?: "Could not create the SMAS student account."
    } finally {
        isCreatingGoogleStudent.value = false
    }
}
