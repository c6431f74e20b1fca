package com.belsavia.smasapp

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.MutableState
import app.dto.AppUpdateInfoResponse

/**
 * Downloads the update package and then either opens the installer or leaves it ready, reporting
 * every stage through appUpdateStatus so the UI can follow along.
 */
private suspend fun runUpdateInstallFlow(
    openInstallerWhenReady: Boolean,
    activity: MainActivity,
    updateInfo: AppUpdateInfoResponse,
    unknownAppsPermissionLauncher: androidx.activity.result.ActivityResultLauncher<Intent>,
    installUpdateWhenReady: MutableState<Boolean>,
    appUpdateStatus: MutableState<AppUpdateStatus?>,
    pendingInstallApkUri: MutableState<Uri?>,
    appUpdateDismissedForSession: MutableState<Boolean>,
) {
    // Kept in state rather than read from the parameter, because a later tap can switch a
    // background download into install mode before it finishes.
    installUpdateWhenReady.value = openInstallerWhenReady
    appUpdateStatus.value = AppUpdateStatus.Downloading(
        progress = 0f,
        message = if (openInstallerWhenReady) {
            "Preparing update package..."
        } else {
            "Downloading update in background..."
        },
    )
    try {
        val downloadedApk = downloadUpdateApk(
            context = activity,
            updateInfo = updateInfo,
            onProgress = { progress, message ->
                appUpdateStatus.value = AppUpdateStatus.Downloading(progress, message)
            },
        )
        // Stored before any installer decision, so the downloaded file stays reachable when a
        // permission prompt interrupts the flow.
        pendingInstallApkUri.value = downloadedApk
        if (installUpdateWhenReady.value) {
            appUpdateStatus.value = AppUpdateStatus.Installing("Opening Android installer...")
            // From Android O onward, installing needs the per-app unknown-sources grant; the user
            // is sent to settings and has to tap Update again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !canInstallApps(activity)) {
                appUpdateStatus.value = AppUpdateStatus.Failed("Allow app installs from this source, then tap Update again.")
                unknownAppsPermissionLauncher.launch(
                    Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:${activity.packageName}"),
                    ),
                )
            } else {
                // A forced update is never dismissed for the session, so its prompt can come back
                // if the install is abandoned.
                if (!updateInfo.force_update) {
                    appUpdateDismissedForSession.value = true
                }
                appUpdateStatus.value = AppUpdateStatus.Idle
                installUpdateWhenReady.value = false
                installApkUpdate(activity, downloadedApk)
            }
        } else {
            appUpdateStatus.value = AppUpdateStatus.ReadyToInstall(
                uri = downloadedApk,
                message = "Update downloaded and ready to install.",
            )
        }
    } catch (error: Exception) {
        // Resetting the flag stops a later successful download from opening the installer unasked.
        installUpdateWhenReady.value = false
        appUpdateStatus.value = AppUpdateStatus.Failed(
            error.localizedMessage ?: "Unable to download the update package.",
        )
    }
}
