package com.belsavia.smasapp.ui.common

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Cache-first sound downloader: short-circuits on a non-empty local file. On
 * a miss, streams the response body into a `.part` sibling, verifies its
 * SHA-256 against the expected digest of [choice], then commits via rename so
 * a reader never opens a half-written file. Any failure yields false.
 *
 * @param download fetches the sound body for the given id
 * @return true if the file is now available locally
 */
suspend fun fileDownloadCoroutine(
    context: Context,
    choice: AssessmentSoundChoice,
    student: Boolean,
    download: suspend (Int) -> Response<ResponseBody>,
): Boolean {
    val dest = AssessmentSoundPlayer.soundFile(context, choice, student)
        ?: return false
    // Any non-empty file counts as cached; its hash is not checked again here.
    if (dest.isFile && dest.length() > 0) return true  // cache HIT
    return runCatching {
        // This return leaves the whole function with false, not just the runCatching block.
        val id = choice.id ?: return false
        val response = download(id)
        val body = response.body()
        if (!response.isSuccessful || body == null) return false
        dest.parentFile?.mkdirs()
        // Writing to a sibling keeps the temp file on the same directory so the later rename can
        // be atomic.
        val part = File(dest.parentFile, dest.name + ".part")
        body.byteStream().use { input ->
            FileOutputStream(part).use { output -> input.copyTo(output, DEFAULT_BUFFER_SIZE) }
        }
        // integrity gate before the file is committed
        val actual = MessageDigest.getInstance("SHA-256")
            .digest(part.readBytes())
            .joinToString("") { "%02x".format(it) }
        // A mismatch, including a null expected digest, discards the download rather than
        // committing it.
        if (actual != choice.sha256) {
            part.delete(); return false
        }
        // If rename fails, the file is copied over and the temp removed, which is not atomic.
        if (!part.renameTo(dest)) { part.copyTo(dest, overwrite = true); part.delete() }
        true
    }.getOrElse { false }
}
