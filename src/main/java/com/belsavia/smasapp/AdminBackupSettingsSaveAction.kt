/*
 * Wraps a backup-settings refresh as a no-argument callback that launches it on the given scope
 * and holds the extras saving flag true while it runs.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdminBackupSettingsSaveAction(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminBackupSettings: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (AdminResponseFailure?, String) -> Unit,
    private val adminFailureMessage: (AdminResponseFailure?, String, String) -> String,
    private val isSavingAdminSettingsExtras: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            // Set inside the launched coroutine, so observers see the busy state for the whole
            // suspend call.
            isSavingAdminSettingsExtras.value = true
            try {
                refreshAdminBackupSettings(true)
            } finally {
                // In finally, so the flag drops even when the refresh throws or the coroutine is
                // cancelled.
                isSavingAdminSettingsExtras.value = false
            }
        }
    }
}
