package com.belsavia.smasapp.ui.tools

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Reads a picked file into a multipart upload part, in memory, not
 * touching disk. Files over 10 MB are refused, by their reported size
 * or while reading. Returns the part, or else a message for the user.
 */
suspend fun readUploadFile(
    context: Context,
    fallbackName: String,
    uri: Uri,
): Pair<MultipartBody.Part?, String?> = withContext(Dispatchers.IO) {
    // Any exception in this block, such as a security or IO failure, becomes the generic "couldn't
    // be opened" message.
    runCatching<Pair<MultipartBody.Part?, String?>> {
        // Without a usable display name, keep the fallback and name the
        // file's format from the type it reports.
        var fileName = fallbackName
        // -1 means the size is unknown, so the early size check passes and only the read loop can
        // enforce the limit.
        var size = -1L
        val resolver = context.contentResolver
        resolver.query(
            uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                // A blank or missing display name keeps the fallback.
                fileName = cursor.getString(0)?.takeIf { it.isNotBlank() } ?: fileName
                // SIZE may be null for some providers, and then the size stays unknown.
                if (!cursor.isNull(1)) size = cursor.getLong(1)
            }
        }
        // Without a reported type, the part is sent as generic binary.
        val mime = resolver.getType(uri) ?: "application/octet-stream"
        // An extension is only added when the name has no dot. Octet-stream usually maps to none.
        if ('.' !in fileName) {
            val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime)
            if (ext != null) fileName = "$fileName.$ext"
        }
        // The limit is 10 × 1024 × 1024 = 10,485,760 bytes.
        if (size > FORM_FILE_MAX_BYTES) {
            return@runCatching null to "$fileName is bigger than 10 MB."
        }
        val bytes = resolver.openInputStream(uri)
            ?.use { stream ->
                val out = ByteArrayOutputStream()
                // Reads in 64 KiB chunks. The total is checked after each chunk, so at most one
                // chunk past the limit is held before refusing.
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    val got = stream.read(buffer)
                    if (got < 0) break
                    out.write(buffer, 0, got)
                    // This catches files whose reported size was missing or wrong.
                    if (out.size() > FORM_FILE_MAX_BYTES) {
                        return@runCatching null to "$fileName is bigger than 10 MB."
                    }
                }
                out.toByteArray()
            } ?: return@runCatching null to "That file couldn't be opened."
        // The whole file is held in memory as the request body.
        val body = bytes.toRequestBody(mime.toMediaType())
        // The form field name is "file".
        MultipartBody.Part.createFormData("file", fileName, body) to null
    }.getOrElse { null to "That file couldn't be opened." }
}
