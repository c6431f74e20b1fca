/*
 * Downloads an image through the shared image loader, saves it as a PNG in the public
 * Pictures/SMAS folder, and reports the result with a toast. The load and the write run on the IO
 * dispatcher and reduce every outcome to a boolean, with any exception mapped to false. On Android
 * 10 and later the file goes through MediaStore. On older releases it is written directly and then
 * passed to the media scanner. Once the IO block returns, isDownloading is reset for either
 * result.
 */
package com.belsavia.smasapp.ui.common

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.compose.runtime.MutableState
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

internal class SaveImageToastCoroutine(
    private val context: Context,
    private val imageRequest: ImageRequest,
    private val isDownloading: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        val saved = withContext(Dispatchers.IO) {
            try {
                val imageLoader = ImageLoaderHolder.getImageLoader(context)
                when (val result = imageLoader.execute(imageRequest)) {
                    is SuccessResult -> {
                        // Only bitmap-backed drawables can be saved, so any other drawable type
                        // yields false.
                        val bitmap = (result.drawable as? BitmapDrawable)?.bitmap
                        if (bitmap != null) {
                            // The timestamp gives each save its own name; for example, 12345 ms
                            // gives SMAS_12345.png.
                            val filename = "SMAS_${System.currentTimeMillis()}.png"
                            val resolver = context.contentResolver
                            // API 29 and up use scoped storage through MediaStore, while older
                            // releases write directly into the public Pictures directory.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                val contentValues = ContentValues().apply {
                                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/SMAS")
                                    // IS_PENDING hides the entry from other apps while its bytes
                                    // are still being written.
                                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                                }
                                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                                // This is false when insert returns no uri, when no output stream
                                // opens, or when compress fails. The quality argument is ignored
                                // because PNG is lossless.
                                val saved = uri?.let { savedUri ->
                                    resolver.openOutputStream(savedUri)?.use { out ->
                                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                                    } ?: false
                                } ?: false
                                // Clearing first makes the update change only IS_PENDING, which
                                // publishes the entry. The update runs whenever a uri was created,
                                // whatever the write result.
                                contentValues.clear()
                                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                                uri?.let { savedUri -> resolver.update(savedUri, contentValues, null, null) }
                                saved
                            } else {
                                val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                                val appDir = File(picturesDir, "SMAS")
                                if (!appDir.exists()) appDir.mkdirs()
                                val file = File(appDir, filename)
                                val saved = FileOutputStream(file).use { out ->
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                                }
                                if (saved) {
                                    // Scanning registers the new file with the media store so
                                    // gallery apps can list it, and no completion callback is
                                    // used.
                                    MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/png"), null)
                                }
                                saved
                            }
                        } else {
                            false
                        }
                    }
                    else -> false
                }
            } catch (e: Exception) {
                false
            }
        }
        // This runs on the caller's context after the IO block finishes, so the flag is cleared
        // before the toast shows.
        isDownloading.value = false
        Toast.makeText(
            context,
            if (saved) "Image saved to Pictures" else "Could not save image",
            Toast.LENGTH_SHORT
        ).show()
    }
}
