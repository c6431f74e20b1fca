/*
 * Turns an update tap into one of three paths depending on the shared status: reuse an APK that is
 * already Ready, flag a running download for auto-install, or start a new download in the given
 * coroutine scope. The handler keeps no state of its own; every decision reads and writes the
 * MutableState holders passed in, so the UI and later taps see the same status, pending APK URI
 * and auto-install flag. On Android O and later, installing first needs the unknown-sources
 * permission; without it the settings screen is opened and the flag stays set.
 */
package com.belsavia.smasapp

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.dto.AppUpdateInfoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles a tap on "Update": installs an already downloaded APK, joins a running download,
 * or starts a new download.
 */
internal class AppUpdateInstallHandler(
    private val appUpdateInfo: MutableState<AppUpdateInfoResponse?>,
    private val activity: MainActivity,
    private val unknownAppsPermissionLauncher: ActivityResultLauncher<Intent>,
    private val coroutineScope: CoroutineScope,
    private val appUpdateStatus: MutableState<AppUpdateUiState>,
    private val pendingInstallApkUri: MutableState<Uri?>,
    private val installUpdateWhenReady: MutableState<Boolean>,
    private val appUpdateDismissedForSession: MutableState<Boolean>,
) : (Boolean) -> Unit {

    /**
     * When [forceInstallAfterVerify] is true, a downloaded APK is handed to the system installer
     * (after asking for the "install unknown apps" permission if needed).
     */
    override fun invoke(forceInstallAfterVerify: Boolean) {
        // Without update metadata there is nothing to download or install, so the tap does
        // nothing.
        val meta = appUpdateInfo.value ?: return
        val current = appUpdateStatus.value
        if (current is AppUpdateUiState.Ready) {
            // A finished APK is recorded as pending even when this tap does not ask to install it.
            pendingInstallApkUri.value = current.apkUri
            if (forceInstallAfterVerify) {
                // Only Android O and later have the per-source install permission, so older
                // versions go straight to the installer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !canInstallApps(activity)) {
                    // The auto-install request is kept and the status explains the next step while
                    // the settings page for this package opens.
                    installUpdateWhenReady.value = true
                    appUpdateStatus.value = AppUpdateUiState.Failed("Allow app installs from this source, then tap Update again.")
                    unknownAppsPermissionLauncher.launch(
                        Intent(
                            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                            Uri.parse("package:${activity.packageName}"),
                        ),
                    )
                } else {
                    // A non-forced update prompt is hidden for the rest of the session once
                    // installing starts; a forced one stays.
                    if (!meta.force_update) {
                        appUpdateDismissedForSession.value = true
                    }
                    // Once the status is Launched, the download callbacks below stop overwriting
                    // it.
                    appUpdateStatus.value = AppUpdateUiState.Launched
                    installUpdateWhenReady.value = false
                    installApkUpdate(activity, current.apkUri)
                }
            }
            return
        }
        if (current is AppUpdateUiState.Downloading) {
            // A tap during a download never starts a second one and can only switch auto-install
            // on: false || true and true || false both give true.
            installUpdateWhenReady.value = installUpdateWhenReady.value || forceInstallAfterVerify
            return
        }
        // Any other status starts a new download, first resetting progress to unknown with zero
        // bytes.
        coroutineScope.launch {
            installUpdateWhenReady.value = forceInstallAfterVerify
            appUpdateStatus.value = AppUpdateUiState.Downloading(
                progress = null,
                downloadedBytes = 0L,
                totalBytes = null,
            )
            // Copies the APK URI from the status only while it is Ready; otherwise it is set to
            // null.
            fun syncPendingApkUri() {
                pendingInstallApkUri.value = (appUpdateStatus.value as? AppUpdateUiState.Ready)?.apkUri
            }
            // The use case gets the expected version code and the URL passed through
            // absoluteAppUpdateDownloadUrl, and the trailing lambda reports bytes downloaded and
            // the total.
            when (
                val result = DownloadAppUpdateApkUseCase(appContext = activity)(
                    expectedVersionCode = meta.version_code,
                    downloadUrl = absoluteAppUpdateDownloadUrl(meta.downloadUrl),
                ) { downloadedBytes, totalBytes ->
                    if (appUpdateStatus.value !is AppUpdateUiState.Launched) {
                        syncPendingApkUri()
                        // Progress is a 0..1 fraction only when the total is known and positive,
                        // e.g. 25 of 100 bytes gives 0.25; otherwise it is null.
                        appUpdateStatus.value = AppUpdateUiState.Downloading(
                            progress = totalBytes?.takeIf { it > 0L }?.let { (downloadedBytes.toFloat() / it).coerceIn(0f, 1f) },
                            downloadedBytes = downloadedBytes,
                            totalBytes = totalBytes,
                        )
                    }
                }
            ) {
                is AppUpdateDownloadResult.Ready -> {
                    syncPendingApkUri()
                    if (appUpdateStatus.value !is AppUpdateUiState.Launched) {
                        // The flag may have been raised by taps during the download, and it
                        // decides between showing Ready and installing at once.
                        val willAutoInstall = installUpdateWhenReady.value
                        val shouldShowReady = !willAutoInstall
                        val autoInstallAfterVerify = willAutoInstall
                        if (shouldShowReady) {
                            appUpdateStatus.value = AppUpdateUiState.Ready(result.apkUri)
                        }
                        if (autoInstallAfterVerify) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !canInstallApps(activity)) {
                                installUpdateWhenReady.value = true
                                // Ready is kept so that a tap after the permission is granted
                                // installs through the first branch.
                                appUpdateStatus.value = AppUpdateUiState.Ready(result.apkUri)
                                unknownAppsPermissionLauncher.launch(
                                    Intent(
                                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                        Uri.parse("package:${activity.packageName}"),
                                    ),
                                )
                            } else {
                                if (!meta.force_update) {
                                    appUpdateDismissedForSession.value = true
                                }
                                appUpdateStatus.value = AppUpdateUiState.Launched
                                installUpdateWhenReady.value = false
                                installApkUpdate(activity, result.apkUri)
                            }
                        }
                    } else {
                        // If install was already launched, only the flag is cleared and the status
                        // is left as it is.
                        installUpdateWhenReady.value = false
                    }
                }
                is AppUpdateDownloadResult.Failed -> {
                    // On failure the auto-install request is dropped and the use case's message is
                    // shown.
                    installUpdateWhenReady.value = false
                    appUpdateStatus.value = AppUpdateUiState.Failed(result.message)
                }
            }
        }
    }
}
