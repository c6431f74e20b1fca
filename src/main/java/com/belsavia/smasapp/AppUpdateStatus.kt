/*
 * Models an update as one of six states; because the interface is sealed, a when over it needs no
 * else branch.
 */
package com.belsavia.smasapp

import android.net.Uri

sealed interface AppUpdateStatus {
    object Idle : AppUpdateStatus
    /** A newer version is on the server (AppUpdateCheck2). */
    object Available : AppUpdateStatus
    /**
     * Only Downloading carries progress, and only Ready holds the Uri of the downloaded APK.
     */
    data class Downloading(val progress: Float, val message: String) : AppUpdateStatus
    data class Ready(val apkUri: Uri, val message: String) : AppUpdateStatus
    data class Installing(val message: String) : AppUpdateStatus
    data class Failed(val message: String) : AppUpdateStatus
}
