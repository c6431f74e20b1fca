/*
 * Turns raw avatar and media strings from the server into loadable URLs, and keeps two on-disk
 * avatar caches under the app's files directory. resolveAppAvatarUrl maps blank values, SVG data
 * URLs and legacy default paths to one default avatar, and prefixes relative paths with the
 * network base URL. hasCustomAvatarOverride decides whether a value is a real user image at all.
 * UserAvatarImage picks a model through resolveOptionalStudentAvatarModel and, on the IO
 * dispatcher, calls warmStudentAvatarCache. That call downloads the image and stores it both in a
 * shared directory keyed by a SHA-256 of the URL and in a per-user directory. The shared directory
 * is found through sharedAvatarCacheDirHolder, which is set only as a side effect of a
 * context-taking cache call, so context-free lookups return null until one of those has run.
 */
package com.belsavia.smasapp.ui.common

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import com.belsavia.smasapp.network.NetworkConfig
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The checks run in a fixed order. SVG data URLs come first, so they fall to the default image
 * before the general data: pass-through can catch them. Absolute and local schemes are then
 * returned as they are, blank or legacy default values get the default, and anything else is a
 * server-relative path. For example, "/uploads/a.png" becomes the base URL plus "/uploads/a.png",
 * with one slash between them because both sides are trimmed.
 */
fun resolveAppAvatarUrl(rawUrl: String?): String {
    val trimmed = rawUrl?.trim().orEmpty()
    val baseUrl = NetworkConfig.BASE_URL.trimEnd('/')

    if (
        trimmed.startsWith(
            prefix = "data:image/svg",
            ignoreCase = true,
        ) ||
        trimmed.contains(
            other = "PHN2ZyB4bWxucz0iaHR0cDovL3d3dy53My5vcmcvMjAwMC9zdmci",
            ignoreCase = true,
        )
    ) {
        return "$baseUrl/static/avatars/avatar_admin.png"
    }

    if (
        trimmed.startsWith("data:", ignoreCase = true) ||
        trimmed.startsWith("http://", ignoreCase = true) ||
        trimmed.startsWith("https://", ignoreCase = true) ||
        trimmed.startsWith("content:", ignoreCase = true) ||
        trimmed.startsWith("file:", ignoreCase = true)
    ) {
        return trimmed
    }

    if (trimmed.isBlank() || isLegacyDefaultAvatarPath(trimmed)) {
        return "$baseUrl/static/avatars/avatar_admin.png"
    }

    return "$baseUrl/${trimmed.trimStart('/')}"
}

/**
 * Returns null for blank or default values so callers can show a fallback. Otherwise it prefers a
 * copy already downloaded into the shared source cache, which is found only once
 * sharedAvatarCacheDirHolder has been set.
 */
fun resolveOptionalAppAvatarUrl(rawUrl: String?): String? {
    if (!hasCustomAvatarOverride(rawUrl)) return null
    val resolvedUrl = resolveAppAvatarUrl(rawUrl)
    return cachedAvatarUriForSource(resolvedUrl) ?: resolvedUrl
}

/**
 * Unlike the avatar resolver, blank input yields null rather than a default image.
 */
fun resolveAppMediaUrl(rawUrl: String?): String? {
    val trimmed = rawUrl?.trim().orEmpty()
    if (trimmed.isBlank()) return null
    if (
        trimmed.startsWith("http://", ignoreCase = true) ||
        trimmed.startsWith("https://", ignoreCase = true) ||
        trimmed.startsWith("content:", ignoreCase = true) ||
        trimmed.startsWith("file:", ignoreCase = true)
    ) {
        return trimmed
    }
    return "${NetworkConfig.BASE_URL.trimEnd('/')}/${normalizeChatAttachmentPath(trimmed).trimStart('/')}"
}

/**
 * Both static prefixes collapse to /chat_attachments/ plus the last path segment, dropping any
 * subfolders; for example, "/static/uploads/chat_attachments/a/b.pdf" becomes
 * "/chat_attachments/b.pdf". A match needs the leading slash.
 */
private fun normalizeChatAttachmentPath(path: String): String {
    val normalized = path.trim()
    return when {
        normalized.startsWith("/static/chat_attachments/", ignoreCase = true) ->
            "/chat_attachments/${normalized.substringAfterLast('/')}"

        normalized.startsWith("/static/uploads/chat_attachments/", ignoreCase = true) ->
            "/chat_attachments/${normalized.substringAfterLast('/')}"

        else -> normalized
    }
}

/**
 * The value is compared in lowercase, so any value containing "default-avatar" counts, whatever
 * its case or folder.
 */
private fun isLegacyDefaultAvatarPath(value: String): Boolean {
    val normalized = value.trim().lowercase(Locale.ROOT)
    return normalized == "static/default-avatar.png" ||
        normalized.endsWith("/static/default-avatar.png") ||
        normalized == "static/avatars/default-avatar.png" ||
        normalized.contains("default-avatar")
}

/**
 * Matches SVG data URLs and any value containing the fixed encoded marker string, which
 * resolveAppAvatarUrl also checks.
 */
fun isDefaultAvatarDataUrl(value: String?): Boolean {
    val normalized = value?.trim().orEmpty()
    return normalized.startsWith("data:image/svg", ignoreCase = true) ||
        normalized.contains("PHN2ZyB4bWxucz0iaHR0cDovL3d3dy53My5vcmcvMjAwMC9zdmci", ignoreCase = true)
}

/**
 * True only for a non-blank value that is neither a default data URL nor a legacy default path, so
 * remote, relative and file: values all count as custom.
 */
fun hasCustomAvatarOverride(rawUrl: String?): Boolean {
    val normalized = rawUrl?.trim().orEmpty()
    if (normalized.isBlank()) return false
    if (isDefaultAvatarDataUrl(normalized)) return false
    return !isLegacyDefaultAvatarPath(normalized)
}

/**
 * Maps a 0–100 percent position onto BiasAlignment's -1..1 range: 0 aligns to the start edge, 50
 * centers and 100 aligns to the end edge. For example, posX 75 gives (75-50)/50 = 0.5. Inputs
 * outside 0–100 are clamped first.
 */
fun avatarCropAlignment(
    posX: Float,
    posY: Float,
): Alignment {
    val normalizedX = (posX.coerceIn(0f, 100f) - 50f) / 50f
    val normalizedY = (posY.coerceIn(0f, 100f) - 50f) / 50f
    return BiasAlignment(
        horizontalBias = normalizedX.coerceIn(-1f, 1f),
        verticalBias = normalizedY.coerceIn(-1f, 1f),
    )
}

/**
 * Returns how far, in pixels, to shift a scaled image so the chosen percent point stays in view;
 * the extra travel is half the size gained by scaling. For example, position 100, scale 2 and base
 * 200 give normalized 1 and travel (1 × 200) / 2 = 100, so the result is -100. Scales below 1
 * count as 1 and give 0, and a non-positive base size also gives 0.
 */
fun avatarPanTranslationPx(
    positionPercent: Float,
    scale: Float,
    baseSizePx: Int,
): Float {
    if (baseSizePx <= 0) return 0f
    val normalizedPosition = ((positionPercent.coerceIn(0f, 100f) - 50f) / 50f).coerceIn(-1f, 1f)
    val additionalTravel = ((scale.coerceAtLeast(1f) - 1f) * baseSizePx) / 2f
    return -(normalizedPosition * additionalTravel)
}

/**
 * A custom value goes through the full resolver. Otherwise a per-user cached file for any URL is
 * still used, so an earlier download keeps showing after the server value falls back to a default.
 * Returns null when neither applies, which makes UserAvatarImage draw initials.
 */
fun resolveOptionalStudentAvatarModel(
    context: Context,
    username: String,
    rawUrl: String?,
): String? {
    if (hasCustomAvatarOverride(rawUrl)) {
        return resolveStudentAvatarModel(context, username, rawUrl)
    }
    if (username.isNotBlank()) {
        getCachedStudentAvatarUri(context, username)?.let { return it }
    }
    return null
}

@Composable
fun UserAvatarImage(
    username: String,
    displayName: String,
    avatarUrl: String?,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colorScheme.primary.copy(alpha = 0.12f),
    contentColor: Color = MaterialTheme.colorScheme.primary,
    borderColor: Color? = null,
) {
    val context = LocalContext.current
    // Resolved once per username and avatarUrl pair, so a file written by the warm-up below is not
    // picked up until a key changes or the composable enters composition again.
    val resolvedAvatarModel = remember(username, avatarUrl) {
        resolveOptionalStudentAvatarModel(
            context = context,
            username = username,
            rawUrl = avatarUrl,
        )
    }

    // Keyed the same way as the remember above, so a changed URL restarts the download; blank
    // usernames and default values skip the network.
    LaunchedEffect(username, avatarUrl) {
        if (username.isBlank() || !hasCustomAvatarOverride(avatarUrl)) return@LaunchedEffect
        // The download uses blocking HttpURLConnection and file I/O, so it runs on the IO
        // dispatcher.
        withContext(Dispatchers.IO) {
            warmStudentAvatarCache(
                context = context,
                username = username,
                rawUrl = avatarUrl,
            )
        }
    }

    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = backgroundColor,
        border = borderColor?.let { BorderStroke(1.dp, it) },
    ) {
        Box(contentAlignment = Alignment.Center) {
            if (resolvedAvatarModel != null) {
                AsyncImage(
                    model = resolvedAvatarModel,
                    contentDescription = displayName,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                )
            } else {
                // Shown when no model resolves, for example for a blank username with a default
                // URL.
                Text(
                    text = initialsFor(displayName),
                    color = contentColor,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    }
}

/**
 * The lookup order is: file: URIs pass through untouched; then the shared source cache for the
 * resolved URL; default values return the default URL; then a per-user file whose name carries
 * this URL's hash; finally the network URL itself, which the image loader then fetches.
 */
fun resolveStudentAvatarModel(
    context: Context,
    username: String,
    rawUrl: String?,
): String {
    val resolvedUrl = resolveAppAvatarUrl(rawUrl)
    if (isLocalAvatarUri(rawUrl)) {
        return resolvedUrl
    }
    cachedAvatarUriForSource(resolvedUrl)?.let { return it }
    if (!hasCustomAvatarOverride(rawUrl)) return resolvedUrl
    return getCachedStudentAvatarUri(
        context = context,
        username = username,
        expectedUrlHash = avatarSourceCacheKey(resolvedUrl),
    ) ?: resolvedUrl
}

/**
 * Copies a file into the per-user directory as "<prefix>_<hash>_<millis>.<ext>" after deleting the
 * files clearCachedStudentAvatar attributes to this user. Without a source URL the hash slot reads
 * "unversioned", which never matches a hash lookup in getCachedStudentAvatarUri but still matches
 * the lookup without a hash. Returns null for a blank username or a missing source file.
 */
fun cacheStudentAvatarFile(
    context: Context,
    username: String,
    sourceFile: File,
    sourceUrl: String? = null,
): String? {
    if (username.isBlank() || !sourceFile.exists()) return null
    val cacheDir = studentAvatarCacheDir(context)
    // The directory must exist before the copy; the result of mkdirs is ignored when it already
    // does.
    cacheDir.mkdirs()
    clearCachedStudentAvatar(context, username)
    val extension = sourceFile.extension.ifBlank { "jpg" }
    val urlHash = sourceUrl?.takeIf { it.isNotBlank() }?.let(::avatarSourceCacheKey) ?: "unversioned"
    val targetFile = File(cacheDir, "${studentAvatarCacheFilePrefix(username)}_${urlHash}_${System.currentTimeMillis()}.$extension")
    sourceFile.copyTo(targetFile, overwrite = true)
    return Uri.fromFile(targetFile).toString()
}

/**
 * Returns a file: URI string for a cached copy, downloading only when neither cache holds one for
 * this URL. Any exception, a non-2xx status or a non-HTTP URL gives null.
 */
fun warmStudentAvatarCache(
    context: Context,
    username: String,
    rawUrl: String?,
): String? {
    if (username.isBlank() || !hasCustomAvatarOverride(rawUrl)) return null
    val resolvedUrl = resolveAppAvatarUrl(rawUrl)
    cachedAvatarUriForSource(resolvedUrl)?.let { return it }
    val expectedHash = avatarSourceCacheKey(resolvedUrl)
    getCachedStudentAvatarUri(
        context = context,
        username = username,
        expectedUrlHash = expectedHash,
    )?.let { return it }

    // runCatching turns malformed or unsupported URLs into null, and the as? cast does the same
    // for file: and other connections that are not HTTP.
    val connection = (runCatching { URL(resolvedUrl).openConnection() }.getOrNull() as? HttpURLConnection) ?: return null
    return try {
        connection.connectTimeout = 15_000
        connection.readTimeout = 20_000
        connection.instanceFollowRedirects = true
        connection.requestMethod = "GET"
        connection.connect()
        // Returning from inside try still runs finally, so the connection is disconnected on every
        // path.
        if (connection.responseCode !in 200..299) return null

        // The extension comes from the content type first, then from the URL path.
        val tempFile = File.createTempFile(
            "avatar-warm-",
            ".${avatarFileExtension(resolvedUrl, connection.contentType)}",
            context.cacheDir,
        )
        connection.inputStream.buffered().use { inputStream ->
            tempFile.outputStream().use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }

        // The download is stored twice: under the URL hash in the shared directory for lookups
        // without a context, and under the user prefix with that same hash so
        // getCachedStudentAvatarUri can match it. The URI from the second call is the result.
        cacheAvatarSourceCopy(context, resolvedUrl, tempFile)
        cacheStudentAvatarFile(context, username, tempFile, resolvedUrl)
    } catch (_: Exception) {
        null
    } finally {
        connection.disconnect()
    }
}

/**
 * A missing directory gives a null listing, so nothing is deleted.
 */
fun clearCachedStudentAvatar(
    context: Context,
    username: String,
) {
    if (username.isBlank()) return
    val prefix = studentAvatarCacheFilePrefix(username)
    studentAvatarCacheDir(context)
        .listFiles()
        ?.filter { it.isFile && avatarOwnerOf(it.name) == prefix }
        ?.forEach { it.delete() }
}

fun isLocalAvatarUri(value: String?): Boolean =
    value?.trim()?.startsWith("file:", ignoreCase = true) == true

/**
 * With expectedUrlHash null, any file of the user matches; with a hash, only names that
 * cacheStudentAvatarFile built for that URL match. If several remain, the newest by modification
 * time wins.
 */
private fun getCachedStudentAvatarUri(
    context: Context,
    username: String,
    expectedUrlHash: String? = null,
): String? {
    if (username.isBlank()) return null
    val prefix = studentAvatarCacheFilePrefix(username)
    return studentAvatarCacheDir(context)
        .listFiles()
        ?.filter { file ->
            file.isFile &&
                avatarOwnerOf(file.name) == prefix &&
                (expectedUrlHash == null || file.name.startsWith("${prefix}_${expectedUrlHash}_"))
        }
        ?.maxByOrNull(File::lastModified)
        ?.let { Uri.fromFile(it) }
        ?.toString()
}

/**
 * The target name is just the URL hash, so a repeat download of the same URL with the same
 * extension overwrites the earlier copy.
 */
private fun cacheAvatarSourceCopy(
    context: Context,
    sourceUrl: String,
    sourceFile: File,
): String? {
    if (sourceUrl.isBlank() || !sourceFile.exists()) return null
    val cacheDir = sharedAvatarCacheDir(context)
    cacheDir.mkdirs()
    val extension = sourceFile.extension.ifBlank { "jpg" }
    val targetFile = File(cacheDir, "${avatarSourceCacheKey(sourceUrl)}.$extension")
    sourceFile.copyTo(targetFile, overwrite = true)
    return Uri.fromFile(targetFile).toString()
}

/**
 * This lookup needs no context, so it depends on sharedAvatarCacheDirHolder and returns null until
 * a context-taking cache function has run. Files are matched by name without extension, so any
 * stored image type is found.
 */
private fun cachedAvatarUriForSource(sourceUrl: String): String? {
    if (sourceUrl.isBlank()) return null
    val cacheDir = sharedAvatarCacheDirHolder ?: return null
    val sourceHash = avatarSourceCacheKey(sourceUrl)
    return cacheDir.listFiles()
        ?.filter { it.isFile && it.nameWithoutExtension == sourceHash }
        ?.maxByOrNull(File::lastModified)
        ?.let { Uri.fromFile(it) }
        ?.toString()
}

// Also records the shared source-cache directory so lookups without a context can find it.
private fun studentAvatarCacheDir(context: Context): File =
    File(context.filesDir, "student_avatars").also {
        sharedAvatarCacheDirHolder = File(context.filesDir, "cached_avatar_sources")
    }

private fun sharedAvatarCacheDir(context: Context): File =
    File(context.filesDir, "cached_avatar_sources").also {
        sharedAvatarCacheDirHolder = it
    }

/**
 * The key is the SHA-256 of the trimmed, lowercased URL as 64 lowercase hex digits, so URLs that
 * differ only in case or surrounding spaces share one key.
 */
private fun avatarSourceCacheKey(sourceUrl: String): String = buildString {
    val digest = MessageDigest.getInstance("SHA-256")
    digest.digest(sourceUrl.trim().lowercase(Locale.ROOT).toByteArray())
        .forEach { byte -> append("%02x".format(byte)) }
}

private fun avatarFileExtension(
    url: String,
    contentType: String?,
): String {
    val normalizedContentType = contentType?.takeIf { it.isNotBlank() }
    val inferredFromContentType = when {
        normalizedContentType == null -> null
        normalizedContentType.contains("png", ignoreCase = true) -> "png"
        normalizedContentType.contains("", ignoreCase = true) -> ""
        normalizedContentType.contains("gif", ignoreCase = true) -> "gif"
        else -> "jpg"
    }
    if (inferredFromContentType != null) return inferredFromContentType

    // URL.path drops the query and fragment, so "a.png?v=2" yields "png"; if parsing fails, the
    // whole string is searched. Any extension outside the allowed set becomes "jpg".
    val pathSegment = runCatching { java.net.URL(url).path }.getOrDefault(url)
    val extension = pathSegment.substringAfterLast('.', "").lowercase(Locale.ROOT)
    return if (extension in setOf("jpg", "jpeg", "png", "", "gif")) {
        extension
    } else {
        "jpg"
    }
}

/**
 * Trimmed and lowercased, so usernames that differ only in case or surrounding spaces map to the
 * same cache prefix.
 */
private fun studentAvatarCacheFilePrefix(username: String): String =
    username.trim().lowercase(Locale.ROOT)
        .replace(Regex(""), "_")
        .ifBlank { "student" }

/**
 * Takes the first character of up to two whitespace-separated words and uppercases them; for
 * example, "ada lovelace" gives "AL", and a single word gives one letter.
 */
private fun initialsFor(displayName: String): String {
    return displayName
        .trim()
        .split(Regex("\\s+"))
        .filter { it.isNotBlank() }
        .take(2)
        .mapNotNull { it.firstOrNull() }
        .joinToString(separator = "")
        .uppercase(Locale.ROOT)
        .ifBlank { "" }
}

@Volatile
private var sharedAvatarCacheDirHolder: File? = null
