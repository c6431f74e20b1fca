/*
 * Turns an image reference into an inline base64 data URI read from the local branding cache, so
 * generated HTML can embed the image directly.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import android.util.Base64
import android.webkit.MimeTypeMap
import com.belsavia.smasapp.ui.admin.offline.BrandingCache
import java.io.File
import java.util.Locale

internal class ImageToDataUriConverter(
    private val context: Context
) : (String?) -> String? {
    override fun invoke(rawValue: String?): String? {
        // Null or blank input gives null, and surrounding whitespace is trimmed.
        val value = rawValue?.takeIf(String::isNotBlank)?.trim() ?: return null
        // A value that is already a data URI is returned unchanged.
        if (value.startsWith("data:image/", ignoreCase = true)) return value
        val url = BrandingCache.resolveImageUrl(value) ?: return null
        val file = BrandingCache.imageCacheFile(context, url)
        // Gives null when the image is not cached or the cached file is empty.
        if (!file.exists() || file.length() == 0L) return null
        // The MIME type comes from a .type sidecar file, then the URL extension, then image/png,
        // and only image/ types count; for example, logo.JPG?v=2 gives jpg and image/jpeg.
        val mime = runCatching { File("${file.path}.type").readText().trim() }.getOrNull()
            ?.takeIf { it.startsWith("image/") }
            ?: MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(url.substringAfterLast('.', url).substringBefore('?').lowercase(Locale.US))
                ?.takeIf { it.startsWith("image/") }
            ?: "image/png"
        return "data:$mime;base64,${Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)}"
    }
}
