/*
 * Handles a picked logo Uri: it reads the pending side recorded before the pick, clears it, and,
 * when both a Uri and a side exist, launches LogoUploadJob in the given scope with all the toast,
 * message, logout, dialog and state dependencies. The function returns immediately; the upload and
 * its updates to the saving flag and documents settings happen inside the launched coroutine.
 */
package com.belsavia.smasapp

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.dto.AdminDocumentsSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LogoPickedCallback(
    private val coroutineScope: CoroutineScope,
    private val pendingLogoUploadSide: MutableState<String?>,
    private val activity: MainActivity,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val isSavingAdminSettingsExtras: MutableState<Boolean>,
    private val adminDocumentsSettings: MutableState<AdminDocumentsSettings?>
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        val side = pendingLogoUploadSide.value
        // Cleared before the null check so that a pick with no Uri also discards the pending side,
        // and a later callback cannot reuse a stale side.
        pendingLogoUploadSide.value = null
        // A null Uri or a null side means nothing is launched; only when both are present does an
        // upload start.
        if (uri != null && side != null) {
            coroutineScope.launch {
                LogoUploadJob(
                    activity = activity,
                    uri = uri,
                    side = side,
                    showAdminSuccessToast = showAdminSuccessToast,
                    adminSuccessMessage = adminSuccessMessage,
                    forceAdminSessionExpiredLogout = forceAdminSessionExpiredLogout,
                    showAdminFailureDialog = showAdminFailureDialog,
                    adminFailureMessage = adminFailureMessage,
                    isSavingAdminSettingsExtras = isSavingAdminSettingsExtras,
                    adminDocumentsSettings = adminDocumentsSettings
                )
            }
        }
    }
}
