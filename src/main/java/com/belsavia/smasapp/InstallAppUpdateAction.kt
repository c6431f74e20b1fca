/*
 * Runs when an activity result arrives, but ignores the result's contents and acts only if an APK
 * Uri is pending. If the app may install packages, it resets the update status, clears the
 * install-when-ready flag and hands the Uri to the activity's installer. Without that permission
 * it shows a toast and puts the update status into a failed state with an explanatory message.
 */
package com.belsavia.smasapp

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import app.dto.AppUpdateInfoResponse

internal class InstallAppUpdateAction(
    private val activity: MainActivity,
    private val pendingInstallApkUri: MutableState<Uri?>,
    private val appUpdateInfo: MutableState<AppUpdateInfoResponse?>,
    private val appUpdateDismissedForSession: MutableState<Boolean>,
    private val appUpdateStatus: MutableState<UpdateUiState>,
    private val installUpdateWhenReady: MutableState<Boolean>,

) : (ActivityResult) -> Unit {
    override operator fun invoke(it: ActivityResult) {
        pendingInstallApkUri.value?.let { apkUri ->
            if (canInstallApps(activity)) {
                // Missing update info counts as not forced, so the update prompt is hidden for the
                // session unless the update is mandatory.
                if (!(appUpdateInfo.value?.force_update ?: false)) {
                    appUpdateDismissedForSession.value = true
                }
                appUpdateStatus.value = UpdateUiState.Idle
                installUpdateWhenReady.value = false
                activity.installApkUpdate(apkUri)
            } else {
                android.widget.Toast.makeText(
                    activity,
                    "Allow app installs from this source to continue the update.",
                    android.widget.Toast.LENGTH_LONG
                ).show()
                appUpdateStatus.value = UpdateUiState.Failed("Install permission is required to continue the update.")
            }
        }
    }
}
