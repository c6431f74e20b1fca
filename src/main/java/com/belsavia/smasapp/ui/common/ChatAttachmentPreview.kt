/*
 * Renders a chat attachment either as an image preview that opens a full-screen viewer, or as a
 * text link that hands the URL to another app. Whether it is an image is decided from the declared
 * kind first, then from the extension in the name or URL path. From the viewer, the user can open
 * the image externally or save a copy. Saving fetches the bytes on the IO dispatcher and writes
 * them through MediaStore on Android 10 and later, or into the app's external Downloads directory
 * before that. A shared MutableState flag disables the button and blocks a second start until the
 * save finishes, and a toast reports the result.
 */
package com.belsavia.smasapp.ui.common

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.FileProvider
import coil.compose.AsyncImage
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Extensions are compared after lowercasing, so only lowercase entries can ever match.
 */
private val previewableImageExtensions = setOf("png", "jpg", "jpeg", "webp", "gif")

/**
 * Returns the lowercase text after the last dot, taken from the name if it has one and from the
 * URL otherwise; the result is empty when neither has a dot.
 */
private fun inferAttachmentExtension(
    attachmentName: String?,
    attachmentUrl: String
): String {
    // A name without a dot gives "" rather than the whole name, so "README" falls through to the
    // URL, while "report.v2.PDF" gives "pdf".
    val fromName = attachmentName
        ?.substringAfterLast('.', missingDelimiterValue = "")
        ?.lowercase(Locale.ROOT)
        .orEmpty()
    if (fromName.isNotBlank()) {
        return fromName
    }
    return attachmentUrl
        .substringBefore('?')
        .substringBefore('#')
        .substringAfterLast('.', missingDelimiterValue = "")
        .lowercase(Locale.ROOT)
}

/**
 * The declared kind wins over the extension, so a kind of "image/png" marks an attachment named
 * "scan.bin" as an image.
 */
private fun isImageAttachment(
    attachmentUrl: String,
    attachmentName: String?,
    attachmentKind: String?
): Boolean {
    // A blank URL is never treated as an image, even with an image kind, because there would be
    // nothing to load.
    if (attachmentUrl.isBlank()) {
        return false
    }
    // Trimming and lowercasing let " IMAGE/PNG " match the "image/" prefix check below.
    val normalizedKind = attachmentKind?.trim()?.lowercase(Locale.ROOT).orEmpty()
    if (normalizedKind == "image" || normalizedKind.startsWith("image/")) {
        return true
    }
    val extension = inferAttachmentExtension(
        attachmentName = attachmentName,
        attachmentUrl = attachmentUrl
    )
    return previewableImageExtensions.contains(extension)
}

@Composable
fun ChatAttachmentPreview(
    attachmentUrl: String,
    attachmentName: String?,
    attachmentKind: String?,
    linkColor: Color,
    imageModifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The check is re-run only when one of its three inputs changes, not on every recomposition.
    val isImage = remember(attachmentUrl, attachmentName, attachmentKind) {
        isImageAttachment(
            attachmentUrl = attachmentUrl,
            attachmentName = attachmentName,
            attachmentKind = attachmentKind
        )
    }
    // Both flags are keyed on the URL, so showing a different attachment here resets an open
    // dialog and the saving state.
    val showImageDialog = remember(attachmentUrl) { mutableStateOf(false) }
    val isDownloadingImage = remember(attachmentUrl) { mutableStateOf(false) }

    // The image branch shows a cropped thumbnail with a height of 120 to 220 dp, plus a caption
    // button; tapping either one opens the viewer.
    if (isImage) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            AsyncImage(
                model = attachmentUrl,
                contentDescription = attachmentName ?: "Image attachment",
                modifier = imageModifier
                    .fillMaxWidth()
                    .heightIn(min = 120.dp, max = 220.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .clickable { showImageDialog.value = true },
                contentScale = ContentScale.Crop
            )
            TextButton(
                onClick = { showImageDialog.value = true },
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(
                    text = attachmentName?.takeIf { it.isNotBlank() } ?: "View image",
                    color = linkColor,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }

        if (showImageDialog.value) {
            // With usePlatformDefaultWidth off, the dialog can fill the whole screen instead of
            // the platform's narrow default width.
            Dialog(
                onDismissRequest = { showImageDialog.value = false },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.94f))
                        .padding(16.dp)
                ) {
                    AsyncImage(
                        model = attachmentUrl,
                        contentDescription = attachmentName ?: "Image attachment",
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center),
                        contentScale = ContentScale.Fit
                    )
                    Row(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TextButton(
                            onClick = {
                                openExternally(attachmentUrl = attachmentUrl, context = context)
                            }
                        ) {
                            Text("Open externally")
                        }
                        // The button is disabled while a save is running, and its label switches
                        // to "Saving..." from the same flag.
                        TextButton(
                            enabled = !isDownloadingImage.value,
                            onClick = {
                                downloadImageToDevice(
                                    scope = scope,
                                    isDownloadingImage = isDownloadingImage,
                                    context = context,
                                    attachmentUrl = attachmentUrl,
                                    attachmentName = attachmentName
                                )
                            }
                        ) {
                            Text(if (isDownloadingImage.value) "Saving..." else "Download")
                        }
                        IconButton(onClick = { showImageDialog.value = false }) {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = "Close image",
                                tint = Color.White
                            )
                        }
                    }
                }
            }
        }
    } else {
        // Anything not classed as an image is never loaded in the app. It is only offered to other
        // apps through a view intent.
        TextButton(
            onClick = { openExternally(attachmentUrl = attachmentUrl, context = context) },
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(
                text = "Open document: ${attachmentName ?: "attachment"}",
                color = linkColor,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

/**
 * Any failure to start an activity is swallowed, such as when no installed app handles the URL, so
 * the tap then does nothing visible.
 */
private fun openExternally(attachmentUrl: String, context: Context) {
    // NEW_TASK is set because the context may not be an Activity, and starting an activity from a
    // non-Activity context needs this flag.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(attachmentUrl)).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    runCatching { context.startActivity(intent) }
}

/**
 * The caller's MutableState doubles as a guard and as UI state: it is true from the start of the
 * coroutine until the save ends, whether it succeeds or fails.
 */
internal fun downloadImageToDevice(
    scope: CoroutineScope,
    isDownloadingImage: MutableState<Boolean>,
    context: Context,
    attachmentUrl: String,
    attachmentName: String?
) {
    // A second call made while a save is running returns at once, so no second download is
    // started.
    if (isDownloadingImage.value) {
        return
    }
    scope.launch {
        isDownloadingImage.value = true
        val result = runCatching {
            val bytes = withContext(Dispatchers.IO) { downloadBytes(attachmentUrl) }
            // Without a usable name, a timestamped default is used, such as
            // "chat-image-1700000000000.jpg".
            val suggestedName = attachmentName
                ?.takeIf { it.isNotBlank() }
                ?: "chat-image-${System.currentTimeMillis()}.jpg"
            // Only the presence of a dot is checked, so "photo" becomes "photo.jpg" while
            // "photo.final" is kept unchanged.
            val fileName = if (suggestedName.contains('.')) {
                suggestedName
            } else {
                "$suggestedName.jpg"
            }
            // Any exception from the fetch or the write is caught by runCatching, and its message
            // becomes the failure toast.
            saveBytesToDownloads(context = context, bytes = bytes, fileName = fileName, mimeType = "image/*")
        }
        isDownloadingImage.value = false
        result
            .onSuccess {
                Toast.makeText(context, "Image saved to Downloads.", Toast.LENGTH_SHORT).show()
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

/** Reads the whole body of [url]; a non-2xx answer throws, and its message becomes the toast text. */
private fun downloadBytes(url: String): ByteArray {
    // A URL whose connection is not HTTP, such as a file URL, fails this cast. The resulting
    // exception reaches the caller's runCatching.
    val connection = java.net.URL(url).openConnection() as java.net.HttpURLConnection
    try {
        if (connection.responseCode !in 200..299) error("Unable to download image (${connection.responseCode}).")
        return connection.inputStream.use { it.readBytes() }
    } finally {
        // The connection is closed on both paths, including after the error thrown for a non-2xx
        // status.
        connection.disconnect()
    }
}

/**
 * Returns a content URI for the saved file. On Android 10 and later it is a MediaStore entry in
 * the shared Downloads collection; before that it is a FileProvider URI for a file in app-specific
 * storage.
 */
private fun saveBytesToDownloads(context: Context, bytes: ByteArray, fileName: String, mimeType: String): Uri {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        val resolver = context.contentResolver
        val collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI
        val uri = resolver.insert(collection, values) ?: error("Could not create download file.")
        // A null stream and a failed insert both throw, so a save is reported as successful only
        // after the bytes are written.
        resolver.openOutputStream(uri)?.use { stream ->
            stream.write(bytes)
        } ?: error("Could not write the image file.")
        values.clear()
        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
        resolver.update(uri, values, null, null)
        return uri
    }

    // This directory belongs to the app's external storage, so this path needs no storage
    // permission.
    val downloadsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        ?: error("Downloads directory is unavailable.")
    val file = File(downloadsDir, fileName)
    val canonicalDir = downloadsDir.canonicalFile
    val canonicalFile = file.canonicalFile
    // The file must resolve to a direct child of the downloads directory. A name such as
    // "../x.png", or one containing a slash, resolves elsewhere and is rejected before anything is
    // written.
    if (canonicalFile.parentFile != canonicalDir) {
        error("Invalid file name.")
    }
    FileOutputStream(file).use { output ->
        output.write(bytes)
    }
    // The authority must match a FileProvider declared under the package name plus
    // ".fileprovider", and the file must sit under a path that provider exposes.
    return FileProvider.getUriForFile(
        context,
        "${context.packageName}.fileprovider",
        file
    )
}
