package com.belsavia.smasapp

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import java.io.File

/**
 * Admin settings backup import that copies the selected archive to a temporary file, uploads it,
 * then reloads the backup, document, and print settings before reporting success.
 */
internal class AdminSettingsImportCoroutine private constructor(
    private val activity: MainActivity,
    private val uri: Uri,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val isSavingAdminSettingsExtras: MutableState<Boolean>,
    private val adminBackupSettings: MutableState<AdminBackupSettings?>,
    private val adminDocumentsSettings: MutableState<AdminDocumentsSettings?>,
    private val adminPrintSettings: MutableState<AdminPrintSettings?>,
) {

    /**
     * Sets the busy flag before any work so the screen can block repeat imports; the finally block
     * always clears it, including on early return.
     */
    suspend operator fun invoke() {
            isSavingAdminSettingsExtras.value = true
            // Held outside the try so the finally block can delete the temp copy even when the
            // upload or a refresh throws.
            var importZip: File? = null
            try {
                // The first element is the upload payload and the second is the temp file on disk;
                // only the file needs cleanup.
                val copiedImport = copyUriToTempZip(activity, uri)
                importZip = copiedImport.second
                val importResp = AdminApiClient.adminApiService.importSettingsBackup(copiedImport.first)
                val status = importResp.code()
                val body = importResp.body()
                // A 2xx response can still carry a failed result, so success needs the HTTP
                // status, a non-null body and the body's own flag.
                if (!importResp.isSuccessful || body == null || !body.success) {
                    // An unauthorized status ends the admin session instead of showing a dialog;
                    // the early return still runs the finally cleanup.
                    if (activity.isUnauthorizedStatus(status)) {
                        forceAdminSessionExpiredLogout(null)
                        return
                    }
                    // Prefers the body message, then the raw error body, then a fallback naming
                    // the HTTP status, such as "Backup import failed (500)".
                    val failure = adminFailureMessage(
                        body?.message,
                        importResp.errorBody()?.string(),
                        "Backup import failed (${status})",
                    )
                    showAdminFailureDialog(failure, "Import Failed")
                    return
                }

                // Each refresh only replaces its state on a successful payload, so a failed reload
                // keeps the previous settings rather than clearing them.
                val refreshedBackup = AdminApiClient.adminApiService.getSettingsBackup()
                refreshedBackup.body()?.let { payload ->
                    if (payload.success) {
                        adminBackupSettings.value = payload.settings
                    }
                }

                val refreshedDocs = AdminApiClient.adminApiService.getDocumentSettings()
                refreshedDocs.body()?.let { payload ->
                    if (payload.success) {
                        adminDocumentsSettings.value = payload.settings
                    }
                }

                val refreshedPrint = AdminApiClient.adminApiService.getPrintSettings()
                refreshedPrint.body()?.takeIf { it.success }?.let { payload ->
                    adminPrintSettings.value = payload.settings
                }

                // By this point body is proven non-null by the check above, so its message can be
                // passed directly.
                showAdminSuccessToast(
                    adminSuccessMessage(
                        body.message,
                        "Backup restored successfully.",
                    ),
                )
            } catch (error: Exception) {
                // Network or file errors end up here; with no localized message a fixed fallback
                // is shown.
                showAdminFailureDialog(
                    error.localizedMessage ?: "Unable to import backup archive.",
                    "Import Failed",
                )
            } finally {
                // Runs after every outcome, so no temp archive is left behind.
                importZip?.delete()
                isSavingAdminSettingsExtras.value = false
            }
    }

    companion object {
        fun newInstance(
            activity: MainActivity,
            uri: Uri,
            showAdminSuccessToast: (String) -> Unit,
            adminSuccessMessage: (String?, String) -> String,
            forceAdminSessionExpiredLogout: (String?) -> Unit,
            showAdminFailureDialog: (String, String) -> Unit,
            adminFailureMessage: (String?, String?, String) -> String,
            isSavingAdminSettingsExtras: MutableState<Boolean>,
            adminBackupSettings: MutableState<AdminBackupSettings?>,
            adminDocumentsSettings: MutableState<AdminDocumentsSettings?>,
            adminPrintSettings: MutableState<AdminPrintSettings?>,
        ) = suspend { AdminSettingsImportCoroutine(activity, uri, showAdminSuccessToast, adminSuccessMessage, forceAdminSessionExpiredLogout, showAdminFailureDialog, adminFailureMessage, isSavingAdminSettingsExtras, adminBackupSettings, adminDocumentsSettings, adminPrintSettings).invoke() }
    }
}
