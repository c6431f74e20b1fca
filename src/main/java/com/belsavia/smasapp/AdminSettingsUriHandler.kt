/*
 * Starts an admin settings import from a Uri. A null Uri does nothing. Otherwise a new coroutine
 * on coroutineScope calls loadAdminSettingsImportFlow with the activity, the success and failure
 * message builders and displays, the session-expired logout, the saving flag and the backup,
 * documents and print settings holders. The import flow is expected to write results back through
 * those holders.
 */
package com.belsavia.smasapp

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdminSettingsUriHandler(
    private val coroutineScope: CoroutineScope,
    private val activity: MainActivity,
    private val showAdminSuccessToast: Function1<String, Unit>,
    private val adminSuccessMessage: Function2<String, String, String>,
    private val forceAdminSessionExpiredLogout: Function1<String, Unit>,
    private val showAdminFailureDialog: Function2<String, String, Unit>,
    private val adminFailureMessage: Function3<String, String, String, String>,
    private val isSavingAdminSettingsExtras: MutableState<Boolean>,
    private val adminBackupSettings: MutableState<AdminBackupSettingsPayload?>,
    private val adminDocumentsSettings: MutableState<AdminDocumentsSettingsPayload?>,
    private val adminPrintSettings: MutableState<AdminPrintSettingsPayload?>
) : Function1<Uri?, Unit> {
    override fun invoke(uri: Uri?) {
        uri?.let {
            // invoke returns before the import ends, so outcomes reach the caller only through the
            // passed states and callbacks; no job is kept for cancelling it.
            coroutineScope.launch {
                loadAdminSettingsImportFlow(
                    activity = activity,
                    uri = it,
                    showAdminSuccessToast = showAdminSuccessToast,
                    adminSuccessMessage = adminSuccessMessage,
                    forceAdminSessionExpiredLogout = forceAdminSessionExpiredLogout,
                    showAdminFailureDialog = showAdminFailureDialog,
                    adminFailureMessage = adminFailureMessage,
                    isSavingAdminSettingsExtras = isSavingAdminSettingsExtras,
                    adminBackupSettings = adminBackupSettings,
                    adminDocumentsSettings = adminDocumentsSettings,
                    adminPrintSettings = adminPrintSettings,
                )
            }
        }
    }
}
