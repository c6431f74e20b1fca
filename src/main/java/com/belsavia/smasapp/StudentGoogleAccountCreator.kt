package com.belsavia.smasapp

import android.os.Build
import androidx.compose.runtime.MutableState
import app.dto.GoogleUser
import app.dto.StudentAccountRegisterRequest
import app.dto.ClassEntity
import com.belsavia.smasapp.network.ApiClient

suspend fun studentGoogleAccountCreator(verifiedGoogleUser: GoogleUser, fullName: String, course: String, studentId: String, activity: MainActivity, installedAppVersionCode: Int, openStudentDashboard: (ClassEntity) -> Unit, isCreatingGoogleStudent: MutableState<Boolean>, studentGoogleError: MutableState<String?>, phase2RegisteredStudent: MutableState<ClassEntity?>, studentClassCodeError: MutableState<String?>, studentClassCodeInfo: MutableState<String?>) {
    isCreatingGoogleStudent.value = true
    studentGoogleError.value = null
    try {
        // hasAcceptedPolicies is always sent as true, so this is only reached after the policies
        // screen. The device and version fields go along with the registration request.
        val response = ApiClient.getService().registerStudentAccount(StudentAccountRegisterRequest(googleId = verifiedGoogleUser.google_id, email = verifiedGoogleUser.email, fullName = fullName, course = course, studentId = studentId, hasAcceptedPolicies = true, appVersion = activity.getVersionName(), versionCode = installedAppVersionCode.toLong(), deviceModel = Build.MODEL, androidVersion = Build.VERSION.RELEASE))
        val http = response.raw()
        val body = response.body()
        val student = body?.studentData
        // A 2xx response is not enough: the body must also report success and carry the student
        // data before the dashboard opens.
        if (http.isSuccessful && body != null && body.success && student != null) {
            phase2RegisteredStudent.value = student
            studentClassCodeError.value = null
            studentClassCodeInfo.value = null
            openStudentDashboard(student)
        } else {
            // A non-blank server message takes priority over the fallback text chosen by status
            // code.
            studentGoogleError.value = body?.message?.takeUnless{it.isBlank()} ?: when (http.code) {
                401 -> "Verify Google identity again before creating your account."
                409 -> "This Google account or email is already registered."
                else -> "Student account creation failed (${http.code})."
            }
        }
    } catch (e: Exception) {
        // Network and parsing exceptions end up here, so the busy flag is reset only in the
        // finally block.
        studentGoogleError.value = e.message?.takeUnless{it.isBlank()} ?: "Could not create the SMAS student account."
    } finally {
        isCreatingGoogleStudent.value = false
    }
}
