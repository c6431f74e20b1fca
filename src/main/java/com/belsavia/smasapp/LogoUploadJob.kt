/*
 * Uploads a picked logo for one side. The content URI is copied to a temporary file and sent as
 * the upload part. The result then leads to a success toast with refreshed document settings, a
 * forced logout on a session-expired code, or a failure dialog. The saving flag is raised for the
 * whole call, and in finally it is cleared and the temp file deleted.
 */
package com.belsavia.smasapp

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminDocumentsSettings
import java.io.File

suspend fun LogoUploadJob(
    activity: MainActivity,
    uri: Uri,
    side: String,
    showAdminSuccessToast: (String) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String, String) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    isSavingAdminSettingsExtras: MutableState<Boolean>,
    adminDocumentsSettings: MutableState<AdminDocumentsSettings?>,
) {
    // Set before the copy, so the flag covers the whole operation, including file I/O.
    isSavingAdminSettingsExtras.value = true
    var tempLogoFile: File? = null
    try {
        val copied = copyLogoToTempFile(activity, uri, side)

        val part = copied.first
        val tempFile = copied.second
        // Held outside the try so finally can delete it; if the copy throws, it stays null and
        // nothing is deleted.
        tempLogoFile = tempFile

        val resp = AdminApiClient.adminApiService.uploadAdminLogo(side, part)
        val body = resp.body()

        // Success needs both a successful HTTP status and success == true in the body; a
        // successful status with success false falls through to the later branches.
        if (resp.isSuccessful && body?.success == true) {
            adminDocumentsSettings.value = body?.settings
            val backendMessage = body?.message
            showAdminSuccessToast(adminSuccessMessage(backendMessage, "Logo uploaded successfully."))
        } else if (activity.isSessionExpiredCode(resp.code())) {
            forceAdminSessionExpiredLogout(null)
        } else {
            // The message is built from the body message, the raw error body text and a fallback
            // that carries the status code, for example "Logo upload failed (500)".
            showAdminFailureDialog(adminFailureMessage(body?.message, resp.errorBody()?.string(), "Logo upload failed (${resp.code()})"), "Upload Failed")
        }
    } catch (e: Exception) {
        // Copy or network exceptions show their localized message, or a fixed fallback when that
        // message is null.
        showAdminFailureDialog(e.localizedMessage ?: "Unable to upload logo.", "Upload Failed")
    } finally {
        tempLogoFile?.delete()
        isSavingAdminSettingsExtras.value = false
    }
}
