/*
 * Shows the app-update card from values its caller owns; it holds no state and only calls back.
 * The info, status text, progress and flags decide what appears, and the three callbacks go to the
 * two buttons. The main button appears only when there is update info with a non-blank apk_url.
 * SystemUpdateButtonAction then chooses between installing and downloading from the ready and
 * downloading flags.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.AppUpdateInfoResponse

/**
 * The App & Updates page: the latest version the server offers (GET /api/app/version) or that
 * none is, the download progress and status, the download/install button (SystemUpdateButtonAction)
 * and the check button. Written from its caller StudentSettingsScreen and the pieces of this package.
 */
@Composable
internal fun SystemUpdateTab(
    appUpdateInfo: AppUpdateInfoResponse?,
    appUpdateStatusText: String?,
    appUpdateDownloadProgress: Float?,
    isUpdateReady: Boolean,
    isUpdateDownloading: Boolean,
    onInstallReadyUpdate: () -> Unit,
    onDownloadUpdate: () -> Unit,
    onCheckForUpdates: () -> Unit,
    isCheckingForUpdates: Boolean,
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The size label and the release notes are both optional, and blank notes are hidden.
        appUpdateInfo?.let { info ->
            Text("Latest version: ${info.version_name}", style = MaterialTheme.typography.titleMedium)
            info.size_label?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            info.release_notes?.takeIf { it.isNotBlank() }?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        }
        if (appUpdateInfo == null) Text("No update is available.", style = MaterialTheme.typography.bodyMedium)
        appUpdateStatusText?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        // The bar is shown only while downloading. DownloadProgressFraction turns the nullable
        // progress into the value the bar draws.
        if (isUpdateDownloading) {
            LinearProgressIndicator(progress = DownloadProgressFraction(appUpdateDownloadProgress), modifier = Modifier.fillMaxWidth())
        }
        if (appUpdateInfo != null && appUpdateInfo.apk_url.isNotBlank()) {
            // Disabled while a download runs, so a second download cannot be started from this
            // button.
            Button(
                onClick = SystemUpdateButtonAction(isUpdateReady, onInstallReadyUpdate, isUpdateDownloading, onDownloadUpdate),
                enabled = !isUpdateDownloading,
                modifier = Modifier.fillMaxWidth(),
            ) {
                SystemUpdateButtonLabel(isUpdateReady, isUpdateDownloading)
            }
        }
        // Disabled only while a check runs; it stays usable during a download.
        OutlinedButton(onClick = onCheckForUpdates, enabled = !isCheckingForUpdates, modifier = Modifier.fillMaxWidth()) {
            SystemUpdateCheckButtonContent(isCheckingForUpdates)
        }
    }
}
