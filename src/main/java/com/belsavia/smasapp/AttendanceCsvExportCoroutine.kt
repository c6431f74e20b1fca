/*
 * Downloads a schedule's attendance CSV through the admin API and routes the outcome to the
 * caller's callbacks. A success saves the bytes through the activity and shows a toast. A status
 * the activity treats as unauthorized forces a logout. Any other status, or any exception, ends in
 * an "Export Failed" dialog.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.network.AdminApiClient

internal suspend fun AttendanceCsvExportCoroutine(scheduleName: String, activity: MainActivity, showAdminSuccessToast: (String) -> Unit, forceAdminSessionExpiredLogout: (String?) -> Unit, showAdminFailureDialog: (String, String) -> Unit, adminFailureMessage: (String?, String?, String) -> String) {
    try {
        val result = AdminApiClient.adminApiService.exportAttendanceCsv(scheduleName)
        // raw HTTP response: isSuccessful is the success check, code the status code
        val response = result.raw()
        if (response.isSuccessful) {
            val responseBody = result.body()
            // A missing body still produces a saved file, just an empty one.
            val bytes = responseBody?.bytes() ?: ByteArray(0)
            // Keeps only letters, digits, hyphens and underscores, so "Math 101/A" becomes
            // "Math101A" and the file "Attendance_Math101A.csv".
            val safeName = scheduleName.filter { it.isLetterOrDigit() || it == '-' || it == '_' }
            val fileName = "Attendance_${safeName}.csv"
            activity.saveReportFile(bytes, fileName, "text/csv")
            showAdminSuccessToast("Attendance CSV saved in Downloads › SMAS › Reports.")
        } else if (activity.isUnauthorizedStatus(response.code)) {
            forceAdminSessionExpiredLogout(null)
        } else {
            val error = result.errorBody()
            // The fallback text carries the status, so a 500 gives "Attendance CSV export failed
            // (500)".
            showAdminFailureDialog(adminFailureMessage(null, error?.string(), "Attendance CSV export failed (${response.code})"), "Export Failed")
        }
    } catch (e: Exception) {
        showAdminFailureDialog(e.localizedMessage ?: "Unable to export attendance CSV.", "Export Failed")
    }
}
