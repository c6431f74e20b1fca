/*
 * Starts a camera capture into a new file under the app cache. It builds a timestamped JPEG path,
 * turns it into a content URI through the package's FileProvider authority, and records that URI
 * in cameraUri. It then launches the camera with that URI, showing a short toast if launching
 * throws.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private class LaunchCameraAction : Function0<Unit> {

    private val context: Context
    private val rowScope: RowScope
    private val cameraUri: MutableState<Uri?>
    private val camera: ActivityResultLauncher<Uri>


    constructor(
        context: Context,
        rowScope: RowScope,
        cameraUri: MutableState<Uri?>,
        camera: ActivityResultLauncher<Uri>,
    ) {

        this.context = context
        this.rowScope = rowScope
        this.cameraUri = cameraUri
        this.camera = camera
    }

    override fun invoke() {
        val dir = File(context.cacheDir, "shared/form_camera")
        // The return value is ignored, so an existing directory is fine.
        dir.mkdirs()
        val file = File(
            dir,
            "photo-${SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date())}.jpg"
        )
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        // Set before launching and left set even when launching fails.
        cameraUri.value = uri
        runCatching { camera.launch(uri) }
            .onFailure {
                Toast.makeText(context, "No camera app found.", Toast.LENGTH_SHORT).show()
            }
    }

}
