/*
 * Saves a chat image in a coroutine launched on the receiver scope. It raises the caller-owned
 * isDownloading flag, fetches the bytes on the IO dispatcher, picks a file name and hands the
 * bytes to DownloadStorage. Then it lowers the flag and reports the outcome with a short toast.
 */
package com.belsavia.smasapp.ui.common

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun CoroutineScope.downloadImage(
    isDownloading: MutableState<Boolean>,
    attachmentName: String?,
    attachmentUrl: String,
    context: Context,
) {
    launch {
        isDownloading.value = true
        val result = runCatching {
            // Only the fetch leaves the caller's dispatcher; naming, saving and the flag updates
            // run back on the scope's own dispatcher.
            val bytes = withContext(Dispatchers.IO) {
                AttachmentFetch(url = attachmentUrl).getBytes()
            }
            // The fallback name is taken once the bytes are in.
            val preferredName = attachmentName
                ?.takeUnless { it.isBlank() }
                ?: "chat-image-${System.currentTimeMillis()}.jpg"
            // Adds .jpg only when the name has no dot: "scan" becomes "scan.jpg", while "scan.png"
            // stays as it is.
            val fileName = if ('.' in preferredName) preferredName else preferredName + ".jpg"
            DownloadStorage.saveBytes(
                context = context,
                bytes = bytes,
                fileName = fileName,
                mimeType = "image/*",
                folder = StorageFolder.ChatFiles
            )
        }
        // This runs after both success and failure, because runCatching turns any thrown error
        // into a failed result instead of skipping this line.
        isDownloading.value = false
        result
            .onSuccess {
                Toast.makeText(context, "Image saved in Downloads › SMAS › Chat Files.", Toast.LENGTH_SHORT)
                    .show()
            }
            .onFailure { throwable ->
                Toast.makeText(
                    context,
                    throwable.localizedMessage ?: "Unable to download image.",
                    Toast.LENGTH_SHORT
                ).show()
            }
    }
}
