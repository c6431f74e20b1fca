package com.belsavia.smasapp

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LogoPickedCallback(
    private val coroutineScope: CoroutineScope,
    private val pendingLogoUploadSide: MutableState<String?>,
    private val activity: MainActivity,
    private val showAdminSuccessToast: Any?,
    private val adminSuccessMessage: Any?,
    private val forceAdminSessionExpiredLogout: Any?,
    private val showAdminFailureDialog: Any?,
    private val adminFailureMessage: Any?,
    private val isSavingAdminSettingsExtras: MutableState<Boolean>,
    private val adminDocumentsSettings: MutableState<Any?>
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // The pending side is read and then cleared before checking the result, so a cancelled
        // pick (null uri) still resets it.
        val side = pendingLogoUploadSide.value
        pendingLogoUploadSide.value = null
        // Upload starts only when a file was chosen and a side was pending; otherwise nothing
        // happens.
        if (uri != null && side != null) {
            coroutineScope.launch {
                // Runs in the caller's scope, so leaving that scope cancels an upload still in
                // progress.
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
