/*
 * Handles a download tap. It acts only when the image has not failed to load and no download is
 * running. It then either hands DownloadImageTask to N6.E_2.v with coroutineScope, or asks
 * legacyStoragePermissionLauncher for write access on older systems.
 */
package com.belsavia.smasapp.ui.common

import android.content.Context
import android.os.Build
import kotlin.jvm.internal.Lambda

class DownloadClickAction(
    private val context: Context,
    private val legacyStoragePermissionLauncher: e.i_2,
    private val loadFailed: R.Z_2,
    private val isDownloading: R.Z_2,
    private val coroutineScope: N6.C_2,
    private val imageRequest: x3.g_2
) : Lambda(0), D6.a_2 {
    override fun c(): Any? {
        if (!(loadFailed.value as Boolean) && !(isDownloading.value as Boolean)) {
            // Before Android 10 writing to shared storage needs the legacy permission
            if (Build.VERSION.SDK_INT >= 29 || Z0.e_2.a(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                if (!(isDownloading.value as Boolean)) {
                    // The flag is set before the task is handed off, so a second tap is rejected
                    // by the first check while this download is pending.
                    isDownloading.setValue(true)
                    N6.E_2.v(coroutineScope, null, null, DownloadImageTask(context, imageRequest, isDownloading, null), 3)
                }
            } else {
                // This branch starts no download itself.
                legacyStoragePermissionLauncher.a("android.permission.WRITE_EXTERNAL_STORAGE")
            }
        }
        return p6.l_2.a
    }
}
