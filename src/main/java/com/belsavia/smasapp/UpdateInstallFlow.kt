/*
 * Downloads an app update package and then either hands it to the Android installer or marks it
 * ready for a later tap. runUpdateInstallFlow drives the shared update status through Downloading,
 * then Installing, Ready, Idle or Failed. It relies on downloadUpdateApk for the file and on
 * canInstallApps for the install-permission check.
 */
package com.belsavia.smasapp

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import app.dto.AppUpdateInfoResponse
import com.belsavia.smasapp.network.ApiClient
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runUpdateInstallFlow(
    openInstallerWhenReady: Boolean,
    activity: MainActivity,
    updateInfo: AppUpdateInfoResponse,
    unknownAppsPermissionLauncher: androidx.activity.result.ActivityResultLauncher<Intent>,
    installUpdateWhenReady: MutableState<Boolean>,
    appUpdateStatus: MutableState<AppUpdateStatus>,
    pendingInstallApkUri: MutableState<Uri?>,
    appUpdateDismissedForSession: MutableState<Boolean>,
) {
    // The flag is shared state and is read again after the download. If another caller sets it to
    // true meanwhile, this run opens the installer instead of only marking the update ready.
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
        // The URI is stored before any install attempt, so the package stays available if
        // permission is missing or the installer is opened later.
        pendingInstallApkUri.value = downloadedApk
        if (installUpdateWhenReady.value) {
            appUpdateStatus.value = AppUpdateStatus.Installing("Opening Android installer...")
            // canInstallApps is only called on Android O and later, where per-app install
            // permission exists. Without it, the status asks the user to grant it, the settings
            // screen for this package opens, and the flag stays true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !canInstallApps(activity)) {
                appUpdateStatus.value = AppUpdateStatus.Failed("Allow app installs from this source, then tap Update again.")
                unknownAppsPermissionLauncher.launch(
                    Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:${activity.packageName}"),
                    ),
                )
            } else {
                // A non-forced update is dismissed for this session before the installer opens, so
                // the prompt is not shown again. Forced updates stay eligible.
                if (!updateInfo.force_update) {
                    appUpdateDismissedForSession.value = true
                }
                // The status and the flag are reset before control passes to the system installer.
                appUpdateStatus.value = AppUpdateStatus.Idle
                installUpdateWhenReady.value = false
                activity.installApkUpdate(downloadedApk)
            }
        } else {
            appUpdateStatus.value = AppUpdateStatus.Ready(
                apkUri = downloadedApk,
                message = "Update downloaded and ready to install.",
            )
        }
    } catch (error: Exception) {
        // Any download failure, including a non-success HTTP response, clears the flag and shows
        // the exception message, or a default message when it has none.
        installUpdateWhenReady.value = false
        appUpdateStatus.value = AppUpdateStatus.Failed(
            error.localizedMessage ?: "Unable to download the update package.",
        )
    }
}

/**
 * Fetches the update package (the response's apk_url, through ApiService.downloadFile) into the
 * cache folder the app's FileProvider serves, reporting progress as it goes; returns the file's
 * content URI for the installer.
 */
internal suspend fun downloadUpdateApk(
    context: Context,
    updateInfo: AppUpdateInfoResponse,
    onProgress: (Float, String) -> Unit,
): Uri = withContext(Dispatchers.IO) {
    val response = ApiClient.getService().downloadFile(updateInfo.apk_url)
    val body = response.body()
    // error throws IllegalStateException with the HTTP code, which the caller's catch turns into a
    // Failed status.
    if (!response.isSuccessful || body == null) error("Unable to download the update package (${response.code()}).")
    // The file is named by the server-given filename inside the cache directory, and a file
    // already there is overwritten.
    val apk = File(context.cacheDir, updateInfo.filename)
    // contentLength is -1 when the server sends no length.
    val total = body.contentLength()
    var copied = 0L
    body.byteStream().use { input ->
        apk.outputStream().use { output ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            while (true) {
                val read = input.read(buffer)
                // read returns -1 at end of stream, which ends the copy loop.
                if (read < 0) break
                output.write(buffer, 0, read)
                // Progress worked through: with total 2,000,000 and copied 500,000, the fraction
                // is 0.25 and the text reads 25% by integer division.
                copied += read
                // With no length from the server the bar stays where it is.
                if (total > 0) onProgress(copied.toFloat() / total, "Downloading update... ${copied * 100 / total}%")
            }
        }
    }
    // The authority is the package name plus ".fileprovider" and must match the app's declared
    // FileProvider authority, or this call throws.
    FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", apk)
}

/** Whether Android lets this app install packages (the per-app "install unknown apps" grant). */
internal fun canInstallApps(context: Context): Boolean = context.packageManager.canRequestPackageInstalls()
