/*
 * Each call replaces the held DownloadingState with a new one built from the given progress and
 * message, so readers of the state see both values together.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class AppUpdateStatusListener (private val appUpdateStatus: MutableState<DownloadingState?>) : (Float, String) -> Unit {
    override fun invoke(progress: Float, statusMessage: String) {
        appUpdateStatus.value = DownloadingState(progress = progress, message = statusMessage)
    }
}
