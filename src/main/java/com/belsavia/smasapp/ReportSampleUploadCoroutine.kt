/*
 * Uploads a report sample the admin picked and applies the result to the documents settings state.
 * The body raises the saving flag, copies the picked Uri to a file through copyReportSample, and
 * sends that file through the admin API service. It then branches on the response: a success
 * toast, a forced session-expired logout, or a failure dialog.
 */
package com.belsavia.smasapp

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.dto.AdminDocumentsSettingsResponse
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope
import java.io.File

class ReportSampleUploadCoroutine(
    private val activity: MainActivity,
    private val uri: Uri,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val isSavingAdminSettingsExtras: MutableState<Boolean>,
    private val adminDocumentsSettings: MutableState<AdminDocumentsSettingsResponse?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Declared before try so that finally can delete the temporary copy; it stays null if the
        // copy step throws.
        var f = null as File?
        isSavingAdminSettingsExtras.value = true
        try {
            val prepared = copyReportSample(activity, uri)
            val upload = prepared.first
            f = prepared.second
            val r = AdminApiClient.adminApiService.uploadDocumentSample(upload)
            val statusCode = r.code()
            val response = r.body()
            // Success needs both an HTTP success code and success == true in the body; a 2xx
            // response whose body is null or says success false goes on to the next checks.
            if (r.isSuccessful && response?.success == true) {
                adminDocumentsSettings.value = response.settings
                showAdminSuccessToast(adminSuccessMessage(response.message, "Report sample uploaded successfully."))
            } else if (activity.isUnauthorizedStatus(statusCode)) {
                forceAdminSessionExpiredLogout(null)
            } else {
                showAdminFailureDialog(adminFailureMessage(response?.message, r.errorBody()?.string(), "Report sample upload failed ($statusCode)"), "Upload Failed")
            }
        } catch (ex: Exception) {
            // Network or copy exceptions end here; when the exception has no localized message, a
            // fixed fallback text is shown instead.
            showAdminFailureDialog(ex.localizedMessage ?: "Unable to upload report sample.", "Upload Failed")
        } finally {
            // The temporary copy of the picked file is removed on every outcome.
            f?.delete()
            // Cleared in finally, so the saving indicator turns off even after an exception.
            isSavingAdminSettingsExtras.value = false
        }
    }
}
