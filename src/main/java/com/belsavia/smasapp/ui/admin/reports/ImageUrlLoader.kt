/*
 * invoke wraps the private load step, which picks a source by the string's prefix, and then
 * applies the size check and the base64 encoding to the bytes it returns.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.belsavia.smasapp.ui.common.AvatarCache
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Loads an image from a content/file URI, a local path or a URL and returns it as a base64 data URI.
 * Returns null when nothing could be loaded, the image is empty or larger than 1,500,000 bytes, or loading fails.
 */
private object ImageUrlLoader : suspend (String, Context) -> String? {
    /**
     * Catching Throwable turns any read, parse or network failure into null, so callers only have
     * to handle the null case.
     */
    override suspend fun invoke(model: String, context: Context): String? = try {
        val (bytes, mimeType) = load(model, context) ?: return null
        // A 2,000,000-byte image is dropped, while exactly 1,500,000 bytes is kept; NO_WRAP keeps
        // the base64 text on one line.
        if (bytes.isEmpty() || bytes.size > 1_500_000) null
        else "data:$mimeType;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)
    } catch (e: Throwable) {
        null
    }

    private fun load(model: String, context: Context): Pair<ByteArray, String>? {
        return when {
            model.startsWith("content:", ignoreCase = true) || model.startsWith("file:", ignoreCase = true) -> {
                val uri = Uri.parse(model)
                val stream = context.contentResolver.openInputStream(uri) ?: return null
                val bytes = stream.use { it.readBytes() }
                // When the resolver reports no type, JPEG is assumed.
                val mime = context.contentResolver.getType(uri) ?: "image/jpeg"
                Pair(bytes, mime)
            }
            // Absolute paths are read straight from disk and always labelled JPEG, whatever the
            // file holds.
            model.startsWith("/") -> {
                val file = File(model)
                Pair(file.readBytes(), "image/jpeg")
            }
            else -> {
                // Any other string goes through AvatarCache.resolveAvatarUrl before connecting,
                // and both timeouts are 4 seconds.
                val url = URL(AvatarCache.resolveAvatarUrl(model))
                val conn = url.openConnection() as HttpURLConnection
                conn.connectTimeout = 4000
                conn.readTimeout = 4000
                try {
                    val ct = conn.contentType ?: return null
                    // Parameters are dropped, so "image/png; charset=binary" becomes "image/png";
                    // a response that is not an image gives null.
                    val mime = ct.substringBefore(';')
                    if (!mime.startsWith("image/")) return null
                    val bytes = conn.inputStream.use { it.readBytes() }
                    Pair(bytes, mime)
                } finally {
                    conn.disconnect()
                }
            }
        }
    }
}
