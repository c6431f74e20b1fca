/*
 * Maps each class-material URL to one app-private file and serves downloads and opens from it.
 * resolveUrl normalizes the URL and cacheFileFor turns it into a hashed name under
 * filesDir/class_materials, so findCachedFile, getOrDownloadFile and openFile all agree on where a
 * given file lives. openFile only reads that cache; when the file is not cached, it passes the URL
 * to another app instead of downloading. refreshCache runs getOrDownloadFile for a whole list on
 * an IO scope, with a mutex so that only one batch runs at a time.
 */
package com.belsavia.smasapp.ui.common

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.io.File
import java.net.URL
import java.security.MessageDigest
import java.util.Locale

/**
 * Cache-first access to class-material files, keyed by the file's resolved URL.
 *
 * [refreshCache] downloads the files returned by its loader into the cache in the background.
 */
object ClassMaterialCache {

    const val DIR = "class_materials"
    /**
     * 25 MiB, that is 26,214,400 bytes; it applies both to the declared size and to the bytes
     * actually written.
     */
    private const val MAX_BYTES = 25L * 1024 * 1024 // download cap

    /** Resolves a URL for download; null for blank, local or unresolvable URLs. */
    fun resolveUrl(url: String): String? {
        val s = url.trim()
        return when {
            s.isBlank() -> null
            // Local schemes are rejected here because nothing can be downloaded from them;
            // findCachedFile handles file: separately.
            s.startsWith("file:", true) || s.startsWith("content:", true) -> null
            else -> AvatarCache.resolveChatAttachmentUrl(s) ?: s.takeIf { it.startsWith("http", true) }
        }
    }

    fun cacheFileFor(context: Context, resolvedUrl: String, originalFilename: String): File {
        // The first 16 bytes of the SHA-256 of the resolved URL give 32 hex characters, so the
        // same URL always maps to the same name whatever filename is passed.
        val hash = MessageDigest.getInstance("SHA-256")
            .digest(resolvedUrl.toByteArray())
            .take(16)
            .joinToString("") { "%02x".format(it) }
        // mkdirs runs on every call, so the directory exists before any read or write.
        val dir = File(context.filesDir, DIR).apply { mkdirs() }
        // The extension comes from the original filename if it is 1 to 5 characters long;
        // otherwise it comes from the URL path with query and fragment removed. For example,
        // "notes.final_draft" is too long, so a URL ending "a.docx?t=1" gives "docx".
        val ext = originalFilename.substringAfterLast('.', "").takeIf { it.isNotBlank() && it.length <= 5 }
            ?: resolvedUrl.substringBefore('?').substringBefore('#')
                .substringAfterLast('/').substringAfterLast('.', "")
                .takeIf { it.isNotBlank() && it.length <= 5 }
        // For example, "Notes.PDF" gives "m_<32 hex>.pdf"; with no usable extension the name is
        // just "m_<32 hex>".
        return File(dir, "m_$hash${ext?.let { ".${it.lowercase(Locale.ROOT)}" } ?: ""}")
    }

    /** Cached-only lookup, no download. */
    fun findCachedFile(context: Context, rawUrl: String, originalFilename: String): File? {
        // A file: URL is checked in place by its path and is never copied into the cache
        // directory.
        if (rawUrl.startsWith("file:", true)) {
            val path = Uri.parse(rawUrl).path ?: return null
            return File(path).takeIf { it.exists() && it.length() > 0 }
        }
        val resolved = resolveUrl(rawUrl) ?: return null
        val cached = cacheFileFor(context, resolved, originalFilename)
        // A zero-length file counts as missing, so an empty leftover is never returned as cached.
        return cached.takeIf { it.exists() && it.length() > 0 }
    }

    /** Cache-first: cached copy, or download into the app-private cache. Null when too big or the download fails. */
    fun getOrDownloadFile(
        context: Context,
        rawUrl: String,
        originalFilename: String,
        fileSize: Long
    ): File? {
        // A cached copy wins even when fileSize is above the cap.
        findCachedFile(context, rawUrl, originalFilename)?.let { return it }
        // A declared size of 0 or unknown passes this check; the length checks after the download
        // still enforce the cap.
        if (fileSize > MAX_BYTES) return null
        val resolved = resolveUrl(rawUrl) ?: return null
        val cached = cacheFileFor(context, resolved, originalFilename)
        // Bytes go to a ".part" file first, so an interrupted download never sits under the name
        // that findCachedFile looks for.
        val tmp = File(cached.path + ".part")
        val ok = runCatching {
            val conn = URL(resolved).openConnection().apply {
                connectTimeout = 15000
                readTimeout = 60000
            }
            // contentLengthLong is -1 when the server sends no length, which passes this check.
            if (conn.contentLengthLong <= MAX_BYTES) {
                conn.inputStream.use { input -> tmp.outputStream().use { out -> input.copyTo(out, 8192) } }
                // Success needs between 1 and MAX_BYTES bytes on disk and a successful rename; a
                // failed rename counts as failure.
                tmp.length() in 1..MAX_BYTES && tmp.renameTo(cached)
            } else false
        }.getOrDefault(false)
        // Any exception or failed check removes the partial file.
        if (!ok) tmp.delete()
        return cached.takeIf { ok && it.exists() }
    }

    /**
     * Opens a class-material file: cache-first via FileProvider; if not cached, blocks offline
     * taps before any external handoff, else opens the resolved URL. Returns false when
     * nothing handled it.
     */
    fun openFile(
        context: Context,
        fileUrl: String,
        referenceLink: String = "",
        title: String = "",
        contentType: String = "",
        originalFilename: String = ""
    ): Boolean {
        if (fileUrl.isNotBlank()) {
            val cached = findCachedFile(context, fileUrl, originalFilename)
            if (cached != null) {
                val uri = runCatching {
                    // The authority is the package name plus ".fileprovider". If the URI cannot be
                    // built, the method returns false without trying the network path.
                    FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", cached)
                }.getOrNull() ?: return false
                val mime = contentType.takeIf { it.isNotBlank() && '/' in it }
                    ?: MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(cached.extension.lowercase(Locale.ROOT))
                    ?: "*/*"
                // A cached file never falls through to the URL launch: a failed start shows a
                // toast and returns false.
                return runCatching {
                    context.startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_VIEW)
                                .setDataAndType(uri, mime)
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                            title.ifBlank { "Open with" }
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    )
                }.isSuccess.also { ok ->
                    if (!ok) Toast.makeText(context, "No app on this phone can open this file.", Toast.LENGTH_LONG).show()
                }
            }
        }
        // Not cached: block offline taps before any launch attempt.
        val target = if (fileUrl.isNotBlank()) fileUrl else referenceLink
        // A non-cached file: URL has nothing to download or hand off, so the method returns false.
        if (target.isBlank() || target.startsWith("file:", true)) return false
        // If the connectivity query throws, the device is treated as online so that the launch is
        // still attempted. Otherwise "online" means an active network that has both the INTERNET
        // and VALIDATED capabilities.
        val online = runCatching {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val caps = cm.getNetworkCapabilities(cm.activeNetwork)
            caps != null &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }.getOrDefault(true)
        if (!online) {
            Toast.makeText(
                context,
                if (fileUrl.isNotBlank())
                    "This file isn't saved on this phone yet. It saves automatically the next time you're online."
                else "This link needs internet.",
                Toast.LENGTH_LONG
            ).show()
            return false
        }
        // This uses the trimmed target directly when the resolver returns null, so unlike
        // resolveUrl it does not require http here.
        val resolved = AvatarCache.resolveChatAttachmentUrl(target) ?: target.trim()
        return runCatching {
            // NEW_TASK is needed because the context may not be an Activity; the method returns
            // false when no app accepts the intent.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resolved)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.isSuccess
    }

    // ── Background prefetch ──────────────────────────────────────────────────

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mutex = Mutex()
    private const val MIN_INTERVAL_MS = 30L * 60 * 1000
    @Volatile private var lastRunAt = 0L

    /**
     * Prefetches the files returned by [loadWanted] into the cache in the background; skipped
     * while another run holds the lock. Per-file failures never abort the loop.
     */
    fun refreshCache(context: Context, loadWanted: suspend () -> List<UploadedFile>) {
        // The application context is kept so that the background job does not hold on to the
        // caller's Activity.
        val appContext = context.applicationContext
        scope.launch {
            // A caller that finds the lock held returns at once instead of queuing behind the
            // running batch.
            if (!mutex.tryLock()) return@launch
            try {
                // The timestamp is set once the lock is won, before loading, so it marks the start
                // of the run even if the loader fails.
                lastRunAt = System.currentTimeMillis()
                // If the loader throws, the list is empty and the run ends without downloading
                // anything.
                val files = runCatching { loadWanted() }.getOrDefault(emptyList())
                // Each URL is fetched once per run; distinctBy keeps the first entry, so that
                // entry's filename and size are used.
                files.filter { it.url.isNotBlank() }
                    .distinctBy { it.url }
                    .forEach { file ->
                        runCatching {
                            // Files that are already cached return straight away, so they cost no
                            // network.
                            getOrDownloadFile(appContext, file.url, file.originalFilename, file.fileSize)
                        }
                    }
            } finally {
                // The unlock is in finally so that an exception or cancellation never leaves later
                // runs locked out.
                mutex.unlock()
            }
        }
    }
}
