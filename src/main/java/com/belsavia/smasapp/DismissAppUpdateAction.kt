/*
 * Dismiss handler for the app-update prompt, run as a no-argument function.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AppUpdateInfoResponse

class DismissAppUpdateAction(
    private val activeAppUpdateInfo: AppUpdateInfoResponse,
    private val ensureBackgroundUpdateDownload: () -> Unit,
    private val appUpdateDismissedForSession: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
                    // A forced update cannot be dismissed, so nothing changes and no download
                    // starts.
                    if (!activeAppUpdateInfo.force_update) {
                        appUpdateDismissedForSession.value = true
                        ensureBackgroundUpdateDownload()
                    }
    }
}
