/*
 * Asks the server for the newest app release and mirrors the answer into shared Compose state:
 * update info, update status, the per-session dismissal flag and the time of the last check. It
 * runs as a suspend function. Its Boolean argument only decides whether failures show a toast. A
 * newer server version makes the update Available. An equal or older one clears the stored info.
 */
package com.belsavia.smasapp

import android.os.SystemClock
import android.widget.Toast
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import app.dto.AppUpdateInfoResponse

class AppUpdateCheck2(
    private val activity: MainActivity,
    private val installedAppVersionCode: Int,
    private val currentServerBaseUrl: MutableState<String>,
    private val lastAppUpdateCheckAt: MutableLongState,
    private val appUpdateInfo: MutableState<AppUpdateInfoResponse?>,
    private val appUpdateDismissedForSession: MutableState<Boolean>,
    private val appUpdateStatus: MutableState<AppUpdateStatus>
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(showToast: Boolean) {
        // With no server URL set, nothing happens, not even the timestamp update.
        if (currentServerBaseUrl.value.trim().isBlank()) return

        // Stamped before the request, so a failed or throwing request still counts as a check;
        // elapsedRealtime keeps counting when the wall clock is changed.
        lastAppUpdateCheckAt.longValue = SystemClock.elapsedRealtime()
        try {
            val response = ApiClient.getService().getAppUpdateInfo()
            if (!response.isSuccessful) {
                if (showToast) {
                    Toast.makeText(activity, "Unable to check for app updates.", Toast.LENGTH_SHORT).show()
                }
                return
            }

            // A successful response with an empty body ends quietly, even when showToast is true.
            val info = response.body() ?: return
            val serverVersionCode = info.version_code
            if (serverVersionCode > installedAppVersionCode) {
                // The dismissal is reset only for a different version: stored 41 and server 42
                // shows the prompt again, while 42 arriving twice keeps it dismissed.
                if (appUpdateInfo.value?.version_code != serverVersionCode) {
                    appUpdateDismissedForSession.value = false
                }
                appUpdateInfo.value = info
                // A download or install in progress keeps its status rather than going back to
                // Available.
                if (appUpdateStatus.value !is AppUpdateStatus.Downloading && appUpdateStatus.value !is AppUpdateStatus.Installing) {
                    appUpdateStatus.value = AppUpdateStatus.Available
                }
            } else {
                // Equal or older server versions clear the stored info, unless an update is in
                // progress; the status is left as it is.
                if (appUpdateStatus.value !is AppUpdateStatus.Downloading && appUpdateStatus.value !is AppUpdateStatus.Installing) {
                    appUpdateInfo.value = null
                }
            }
        } catch (error: Exception) {
            // Any exception during the request or parsing is caught here; without a localized
            // message the generic text is shown.
            if (showToast) {
                Toast.makeText(
                    activity,
                    error.localizedMessage ?: "Unable to check for app updates.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}
