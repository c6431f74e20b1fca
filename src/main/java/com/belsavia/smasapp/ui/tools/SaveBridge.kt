package com.belsavia.smasapp.ui.tools

import android.content.Context
import android.util.Base64
import android.webkit.JavascriptInterface
import com.belsavia.smasapp.ui.common.DownloadStorage
import com.belsavia.smasapp.ui.common.StorageFolder
import java.util.regex.Pattern

/**
 * Lets a tool's page save files. The page passes the file as a base64 string
 * through this JavaScript interface; it is decoded and saved into the app's
 * plugin storage folder.
 */
class SaveBridge(
    private val context: Context,
    private val pluginTitle: String,
    private val onSaved: (name: String) -> Unit,
) {
    /** Called FROM the page with the file name, MIME type and base64 payload. */
    @JavascriptInterface
    fun save(name: String?, mimeType: String?, base64: String?): Boolean {
        // Empty or missing payloads are refused, as is any base64 longer than 34,000,000
        // characters, which caps the decoded file near 25 MB (34,000,000 × 3 / 4 = 25,500,000
        // bytes).
        if (base64.isNullOrEmpty() || base64.length > 34_000_000) return false
        // Malformed base64 makes decode throw; that is turned into a false return instead of an
        // exception crossing the JavaScript bridge.
        val bytes = runCatching { Base64.decode(base64, Base64.DEFAULT) }.getOrNull()
            ?: return false
        // Only a lowercase type/subtype shape is kept, such as "image/png"; anything else is saved
        // as generic binary.
        val mime = mimeType?.takeIf { it.matches(Regex("[a-z]+/[a-z0-9.+-]+")) }
            ?: "application/octet-stream"
        // Sanitise the suggested name: replace anything a filesystem won't take,
        // falling back to a name built from the plugin title.
        val safe = (name ?: "")
            .replace(Regex("[\\\\/:*?\"<>|\\p{Cntrl}]"), "_")
            .trim().take(80)
            .ifBlank { pluginTitle.replace(Regex("[^A-Za-z0-9]+"), "_").take(40) + "_file" }
        // Any failure while saving or in the callback returns false, and onSaved runs only after
        // the bytes were stored.
        return runCatching {
            DownloadStorage.saveBytes(context, bytes, safe, mime, StorageFolder.Plugins)
            onSaved(safe)
            true
        }.getOrDefault(false)
    }
}
