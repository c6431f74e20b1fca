/*
 * Stores avatar images on the device and turns server avatar values into URLs or file URIs that a
 * Compose avatar can show. avatarImage picks a display value through resolveAvatarUri. When
 * needsAvatarDownload allows it, avatarImage also runs downloadAvatar on the IO dispatcher. That
 * download fetches over HttpURLConnection and writes two copies: one in cached_avatar_sources
 * named by the source's SHA-256 hash, and one in student_avatars named by user, hash and time.
 * Lookups read both directories through listings cached by directory modification time, and every
 * writer drops the cached listing. One Coil ImageLoader is shared across the process.
 */
package com.belsavia.smasapp.ui.common

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import com.belsavia.smasapp.network.BaseUrlConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern

/** A directory listing with the directory modification time it was taken at. */
private class StampedFileList(val stamp: Long, val files: List<CachedFileInfo>)

/**
 * Cached listings keyed by directory path; each entry is valid only while its stamp equals the
 * directory's current lastModified.
 */
private val avatarDirListings = ConcurrentHashMap<String, StampedFileList>()

// Directory listings are reused while the directory's modification time stays the same.
private fun listCachedFiles(dir: File): List<CachedFileInfo> {
    /**
     * File.lastModified returns 0 when the directory does not exist, so a missing directory yields
     * an empty list and is never cached.
     */
    val stamp = dir.lastModified()
    if (stamp == 0L) return emptyList()
    avatarDirListings[dir.path]?.let { if (it.stamp == stamp) return it.files }
    val files = dir.listFiles()
        ?.filter { it.isFile }
        ?.map { f ->
            CachedFileInfo(
                file = f,
                name = f.name,
                nameWithoutExtension = f.name.substringBeforeLast("."),
                lastModified = f.lastModified()
            )
        } ?: emptyList()
    /**
     * A rebuilt listing replaces the old one. Writers also remove the entry directly, so the next
     * read rebuilds even if the directory time did not change.
     */
    avatarDirListings[dir.path] = StampedFileList(stamp, files)
    return files
}

private const val HEX_DIGITS = "0123456789abcdef"
/**
 * Maps each normalized source string to its hex SHA-256 key, so repeated lookups skip hashing.
 */
private val avatarSourceKeys = ConcurrentHashMap<String, String>()
/**
 * Once the map holds more than this many keys, it is emptied whole rather than trimmed.
 */
private const val MAX_REMEMBERED_AVATAR_KEYS = 4096

private val avatarImageLoaderLock = Any()

/**
 * Directory searched by findLatestCachedAvatar. It stays null until cacheAvatarSource or
 * getStudentAvatarDir has run once in the process, and until then hash lookups return null.
 */
@Volatile
private var sharedAvatarCacheDirHolder: File? = null
@Volatile
private var sharedAvatarImageLoader: ImageLoader? = null

/**
 * Maps percentages to Compose biases, 0..100 to -1..1; for example x=75 gives (75-50)/50 = 0.5,
 * and x=150 is clamped to 100 and gives 1.
 */
fun percentToAlignment(x: Float, y: Float): BiasAlignment {
    val clampedX = ((x.coerceIn(0f, 100f) - 50f) / 50f).coerceIn(-1f, 1f)
    val clampedY = ((y.coerceIn(0f, 100f) - 50f) / 50f).coerceIn(-1f, 1f)
    return BiasAlignment(clampedX, clampedY)
}

/**
 * Returns the pixel shift that keeps the chosen point in view after zooming. Example: percent 75,
 * zoom 2, size 200 gives center 0.5, overflow (1*200)/2 = 100, result -50. A zoom at or below 1
 * gives 0.
 */
fun computeCenterOffset(percent: Float, zoom: Float, size: Int): Float {
    if (size <= 0) return 0f
    val center = (percent.coerceIn(0f, 100f) - 50f) / 50f
    val centered = -(center.coerceIn(-1f, 1f))
    val overflow = ((zoom.coerceAtLeast(1f) - 1f) * size) / 2f
    return centered * overflow
}

fun createAvatarImageLoader(context: Context): ImageLoader {
    // This Coil disk cache lives apart from the cached_avatar_sources and student_avatars
    // directories used by the functions below.
    val cacheDir = File(context.filesDir, "image_cache/avatars")
    return ImageLoader.Builder(context)
        .components {
            add(SvgDecoder.Factory())
        }
        .diskCache {
            DiskCache.Builder()
                .directory(cacheDir)
                .build()
        }
        .memoryCache {
            MemoryCache.Builder(context)
                .build()
        }
        .crossfade(true)
        .diskCachePolicy(CachePolicy.ENABLED)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .networkCachePolicy(CachePolicy.ENABLED)
        .build()
}

/**
 * Copies the file to cached_avatar_sources under the hash of source, the name that
 * findLatestCachedAvatar matches. Blank sources and missing files are ignored.
 */
fun cacheAvatarSource(context: Context, file: File, source: String) {
    if (source.isBlank() || !file.exists()) return
    val dir = File(context.filesDir, "cached_avatar_sources")
    sharedAvatarCacheDirHolder = dir
    dir.mkdirs()
    val ext = file.extension.ifBlank { "jpg" }
    val cacheFile = File(dir, "${hashSourceKey(source)}.$ext")
    file.copyTo(cacheFile)
    avatarDirListings.remove(dir.path)
    cacheFile.toUri().toString()
}

/**
 * Keeps at most one stored avatar per user by deleting the user's old files before copying. The
 * value passed as preferredExtension is hashed into the middle name segment, and downloadAvatar
 * passes the resolved URL there. A null or blank value gives "unversioned", which no hash filter
 * matches.
 */
fun saveAvatarFile(context: Context, username: String, sourceFile: File, preferredExtension: String?): String? {
    if (username.isBlank() || !sourceFile.exists()) return null
    val dir = getStudentAvatarDir(context)
    dir.mkdirs()
    deleteAvatarsForUser(context, username)
    val ext = sourceFile.extension.ifBlank { "jpg" }
    val sourcePart = preferredExtension?.takeIf { it.isNotBlank() }?.let { hashSourceKey(it) } ?: "unversioned"
    // File names follow "<user>_<hash or unversioned>_<millis>.<ext>", which
    // findCachedAvatarForUser relies on when matching by owner and hash.
    val target = File(dir, "${sanitizeUsername(username)}_${sourcePart}_${System.currentTimeMillis()}.$ext")
    sourceFile.copyTo(target)
    // Drops the cached listing so the next lookup sees the new file.
    avatarDirListings.remove(dir.path)
    return target.toUri().toString()
}

/**
 * Finds the newest copy whose name without extension equals the source's hash. It returns null
 * when no source directory is known yet.
 */
fun findLatestCachedAvatar(source: String?): String? {
    if (source.isNullOrBlank()) return null
    val dir = sharedAvatarCacheDirHolder ?: return null
    val hash = hashSourceKey(source)
    return listCachedFiles(dir).filter { it.nameWithoutExtension == hash }
        .maxByOrNull { it.lastModified }?.file?.toUri()?.toString()
}

/**
 * The owner is compared after sanitizing, so "Ann Lee" and "ann lee" remove the same files.
 */
fun deleteAvatarsForUser(context: Context, username: String) {
    if (username.isBlank()) return
    val dir = getStudentAvatarDir(context)
    dir.listFiles()
        ?.filter { it.isFile && avatarOwnerOf(it.name) == sanitizeUsername(username) }
        ?.forEach { it.delete() }
    avatarDirListings.remove(dir.path)
}

/**
 * A null sourceHash accepts any of the user's files. Otherwise the name must start with
 * "<user>_<hash>_", and the newest by modification time wins.
 */
fun findCachedAvatarForUser(context: Context, username: String, sourceHash: String?): String? {
    if (username.isBlank()) return null
    val safeName = sanitizeUsername(username)
    return listCachedFiles(getStudentAvatarDir(context))
        .filter { avatarOwnerOf(it.name) == safeName }
        .filter { sourceHash == null || it.name.startsWith("${safeName}_${sourceHash}_") }
        .maxByOrNull { it.lastModified }?.file?.toUri()?.toString()
}

/**
 * Returns false for blank values, SVG data URIs, strings containing the fixed marker substring,
 * and default avatars. Anything else counts as a remote image.
 */
fun needsAvatarDownload(avatarUrl: String?): Boolean {
    val value = avatarUrl?.trim().orEmpty()
    if (value.isBlank()) return false
    if (value.trim().startsWith("data:image/svg", ignoreCase = true) ||
        value.contains("PHN2ZyB4bWxucz0iaHR0cDovL3d3dy53My5vcmcvMjAwMC9zdmci", ignoreCase = true)) return false
    return !isDefaultAvatar(value)
}

fun isDefaultAvatar(url: String): Boolean {
    val normalized = url.trim().lowercase()
    return normalized == "static/default-avatar.png" ||
        normalized.endsWith("/static/default-avatar.png") ||
        normalized == "static/avatars/default-avatar.png" ||
        normalized.contains("default-avatar")
}

@Composable
fun rememberAvatarImageLoader(): ImageLoader {
    val context = LocalContext.current
    return remember(context) {
        // Double-checked locking builds one loader from the application context, so a remembered
        // Activity context is never held. A new context only re-reads the shared instance.
        if (sharedAvatarImageLoader == null) {
            synchronized(avatarImageLoaderLock) {
                if (sharedAvatarImageLoader == null) {
                    sharedAvatarImageLoader = createAvatarImageLoader(context.applicationContext)
                }
            }
        }
        sharedAvatarImageLoader!!
    }
}

fun resolveAvatarUrl(avatarUrl: String?): String {
    val trimmed = avatarUrl?.trim().orEmpty()
    val baseUrl = BaseUrlConfig.getConfiguredBaseUrl().trimEnd('/')
    if (trimmed.trim().startsWith("data:image/svg", ignoreCase = true) ||
        trimmed.contains("PHN2ZyB4bWxucz0iaHR0cDovL3d3dy53My5vcmcvMjAwMC9zdmci", ignoreCase = true)) {
        return "$baseUrl/static/avatars/avatar_admin.png"
    }
    if (trimmed.startsWith("data:", ignoreCase = true) ||
        trimmed.startsWith("http://", ignoreCase = true) ||
        trimmed.startsWith("https://", ignoreCase = true) ||
        trimmed.startsWith("content:", ignoreCase = true) ||
        trimmed.startsWith("file:", ignoreCase = true)) return trimmed
    if (trimmed.isBlank() || isDefaultAvatar(trimmed)) return "$baseUrl/static/avatars/avatar_admin.png"
    return "$baseUrl/${trimmed.trimStart('/')}"
}

/**
 * Unlike resolveAvatarUrl, data: values are not passed through, and blank input gives null.
 */
fun resolveChatAttachmentUrl(avatarUrl: String?): String? {
    val trimmed = avatarUrl?.trim().orEmpty()
    if (trimmed.isBlank()) return null
    if (trimmed.startsWith("http://", ignoreCase = true) ||
        trimmed.startsWith("https://", ignoreCase = true) ||
        trimmed.startsWith("content:", ignoreCase = true) ||
        trimmed.startsWith("file:", ignoreCase = true)) return trimmed
    val baseUrl = BaseUrlConfig.getConfiguredBaseUrl().trimEnd('/')
    // Both static prefixes are rewritten to /chat_attachments/<last segment>;
    // "/static/uploads/chat_attachments/x.pdf" becomes "<base>/chat_attachments/x.pdf". Paths
    // without the leading slash are kept as they are.
    val path = when {
        trimmed.trim().startsWith("/static/chat_attachments/", ignoreCase = true) ->
            "/chat_attachments/${trimmed.substringAfterLast('/', trimmed)}"
        trimmed.trim().startsWith("/static/uploads/chat_attachments/", ignoreCase = true) ->
            "/chat_attachments/${trimmed.substringAfterLast('/', trimmed)}"
        else -> trimmed.trim()
    }
    return "$baseUrl/${path.trimStart('/')}"
}

/**
 * When no download is needed, any file stored for the user is returned, or null if there is none.
 */
fun resolveAvatarUri(context: Context, username: String, avatarUrl: String?): String? {
    return if (needsAvatarDownload(avatarUrl)) resolveAvatarSource(context, username, avatarUrl)
    else findCachedAvatarForUser(context, username, null)
}

/**
 * Tries, in order: a file: URL as given, the hashed source copy, the user's copy for the same
 * hash, then the remote URL itself. On a first call, the source directory may still be unknown,
 * because getStudentAvatarDir runs only inside the user lookup.
 */
fun resolveAvatarSource(context: Context, username: String, avatarUrl: String?): String {
    val resolvedSource = resolveAvatarUrl(avatarUrl)
    if (avatarUrl?.trim()?.startsWith("file:", ignoreCase = true) == true) return resolvedSource
    findLatestCachedAvatar(resolvedSource)?.let { return it }
    if (needsAvatarDownload(avatarUrl)) {
        findCachedAvatarForUser(context, username, hashSourceKey(resolvedSource))?.let { return it }
    }
    return resolvedSource
}

fun getStudentAvatarDir(context: Context): File {
    // Sets the shared source directory as a side effect, which makes findLatestCachedAvatar usable
    // from then on.
    sharedAvatarCacheDirHolder = File(context.filesDir, "cached_avatar_sources")
    return File(context.filesDir, "student_avatars")
}

// Takes the "<user>" part of "<user>_<hash or unversioned>_<millis>.<ext>".
internal fun avatarOwnerOf(fileName: String): String =
    fileName.substringBeforeLast('.').substringBeforeLast('_').substringBeforeLast('_')

/**
 * Lowercases, then replaces every character outside a-z, 0-9, '.', '_' and '-' with '_'; "Ann Lee"
 * becomes "ann_lee".
 */
private fun sanitizeUsername(username: String): String {
    val normalized = username.trim().lowercase()
    return Pattern.compile("[^a-z0-9._-]").matcher(normalized).replaceAll("_").ifBlank { "student" }
}

/**
 * Trimming and lowercasing first means sources that differ only in case or surrounding spaces
 * share one key. SHA-256 gives 32 bytes, which become 64 hex characters.
 */
private fun hashSourceKey(source: String): String {
    val normalized = source.trim().lowercase()
    avatarSourceKeys[normalized]?.let { return it }
    val digest = MessageDigest.getInstance("SHA-256").digest(normalized.toByteArray(Charsets.UTF_8))
    val key = buildString(digest.size * 2) {
        for (byte in digest) {
            // Masking undoes sign extension: byte -85 becomes 171, which writes 'a' (171 ushr 4 =
            // 10) then 'b' (171 and 15 = 11).
            val value = byte.toInt() and 0xFF
            append(HEX_DIGITS[value ushr 4])
            append(HEX_DIGITS[value and 0x0F])
        }
    }
    if (avatarSourceKeys.size > MAX_REMEMBERED_AVATAR_KEYS) avatarSourceKeys.clear()
    avatarSourceKeys[normalized] = key
    return key
}

private fun resolveImageExtension(url: String, contentType: String?): String {
    // A non-blank content type decides alone; any type not naming png, webp or gif maps to jpg,
    // e.g. "image/jpeg".
    val fromType = contentType?.takeIf { it.isNotBlank() }?.let {
        when {
            it.contains("png", true) -> "png"
            it.contains("webp", true) -> "webp"
            it.contains("gif", true) -> "gif"
            else -> "jpg"
        }
    }
    if (fromType != null) return fromType
    val path = runCatching { URL(url).path }.getOrDefault(url)
    val ext = path.substringAfterLast('.', "").lowercase()
    return ext.takeIf { it in listOf("jpg", "jpeg", "png", "webp", "gif") } ?: "jpg"
}

/**
 * Blocking network call, run on Dispatchers.IO by avatarImage. Both caches are checked before any
 * request, so a stored hash costs no download. A non-2xx status or any exception gives null.
 * Otherwise the image is stored as a source copy and as the user's copy, and the user copy's URI
 * is returned.
 */
fun downloadAvatar(context: Context, username: String, avatarUrl: String?): String? {
    if (username.isBlank()) return null
    if (!needsAvatarDownload(avatarUrl)) return null
    val resolvedSource = resolveAvatarUrl(avatarUrl)
    findLatestCachedAvatar(resolvedSource)?.let { return it }
    findCachedAvatarForUser(context, username, hashSourceKey(resolvedSource))?.let { return it }
    val connection = runCatching { URL(resolvedSource).openConnection() }.getOrNull() as? HttpURLConnection ?: return null
    return try {
        connection.connectTimeout = 15000
        connection.readTimeout = 20000
        connection.instanceFollowRedirects = true
        connection.requestMethod = "GET"
        connection.connect()
        if (connection.responseCode !in 200..299) return null
        val tempFile = File.createTempFile("avatar-warm-", ".${resolveImageExtension(resolvedSource, connection.contentType)}", context.cacheDir)
        connection.inputStream.buffered().use { input -> tempFile.outputStream().use { output -> input.copyTo(output) } }
        cacheAvatarSource(context, tempFile, resolvedSource)
        saveAvatarFile(context, username, tempFile, resolvedSource)
    } catch (_: Exception) {
        null
    } finally {
        // Runs on every path, including the early return for a bad status.
        connection.disconnect()
    }
}

@Composable
fun avatarImage(
    username: String,
    displayName: String,
    avatarUrl: String?,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.primary.copy(alpha = 0.12f),
    contentColor: Color = MaterialTheme.colorScheme.primary,
    borderColor: Color? = null
) {
    val context = LocalContext.current
    // Recomputed only when username or avatarUrl changes, so a file saved by the download below is
    // found on later lookups, not in this composition.
    val displayUrl = remember(username, avatarUrl) {
        resolveAvatarUri(context, username, avatarUrl)
    }

    LaunchedEffect(key1 = username, key2 = avatarUrl) {
        if (needsAvatarDownload(avatarUrl)) {
            withContext(Dispatchers.IO) {
                downloadAvatar(context, username, avatarUrl)
            }
        }
    }

    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = containerColor,
        border = borderColor?.let { BorderStroke(1.dp, it) }
    ) {
        // InitialsAvatar shows the image when there is one, else the initials.
        InitialsAvatar(
            resolvedModel = displayUrl,
            displayName = displayName,
            contentColor = contentColor
        )
    }
}

/** The avatar cache as its callers name it: the functions of this file under one name. */
object AvatarCache {
    /**
     * Members are called by their fully qualified names, because unqualified names inside this
     * object would resolve to these members and call themselves.
     */
    fun computeCenterOffset(percent: Float, zoom: Float, size: Int): Float =
        com.belsavia.smasapp.ui.common.computeCenterOffset(percent, zoom, size)
    fun saveAvatarFile(context: Context, username: String, sourceFile: File, preferredExtension: String?): String? =
        com.belsavia.smasapp.ui.common.saveAvatarFile(context, username, sourceFile, preferredExtension)
    fun deleteAvatarsForUser(context: Context, username: String) =
        com.belsavia.smasapp.ui.common.deleteAvatarsForUser(context, username)
    fun needsAvatarDownload(avatarUrl: String?): Boolean = com.belsavia.smasapp.ui.common.needsAvatarDownload(avatarUrl)
    fun resolveAvatarUrl(avatarUrl: String?): String = com.belsavia.smasapp.ui.common.resolveAvatarUrl(avatarUrl)
    fun resolveChatAttachmentUrl(avatarUrl: String?): String? =
        com.belsavia.smasapp.ui.common.resolveChatAttachmentUrl(avatarUrl)
    fun resolveAvatarUri(context: Context, username: String, avatarUrl: String?): String? =
        com.belsavia.smasapp.ui.common.resolveAvatarUri(context, username, avatarUrl)
    fun downloadAvatar(context: Context, username: String, avatarUrl: String?): String? =
        com.belsavia.smasapp.ui.common.downloadAvatar(context, username, avatarUrl)

    @Composable
    fun avatarImage(
        username: String,
        displayName: String,
        avatarUrl: String?,
        modifier: Modifier = Modifier,
        containerColor: Color = MaterialTheme.colorScheme.primary.copy(alpha = 0.12f),
        contentColor: Color = MaterialTheme.colorScheme.primary,
        borderColor: Color? = null
    ) = com.belsavia.smasapp.ui.common.avatarImage(
        username, displayName, avatarUrl, modifier, containerColor, contentColor, borderColor
    )
}
