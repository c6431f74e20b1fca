/*
 * Handles a tap on the viewer's download button. A tap is ignored while the image has failed to
 * load or a download is running; before Android 10 without the write permission it only launches
 * the permission request, and otherwise it hands the downloading flag and image request to
 * startDownload.
 */
package com.belsavia.smasapp.ui.common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope

internal class PostImageViewerDownloadClick(
    private val context: Context,
    private val legacyStoragePermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val loadFailed: MutableState<Boolean>,
    private val isDownloading: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val imageRequest: ImageRequest
) : () -> Unit {
    override fun invoke() {
        // Both flags are Compose state shared with the viewer, so taps during a running download
        // start nothing.
        if (loadFailed.value || isDownloading.value) return
        // Before Android 10, saving to shared storage needs the legacy write permission.
        val needsWritePermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED
        if (needsWritePermission) {
            legacyStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            return
        }
        startDownload(coroutineScope, isDownloading, context, imageRequest)
    }
}
