/*
 * Turns a Uri picked for a settings upload into an OkHttp multipart part backed by a temp copy in
 * the cache directory, returned together with that file. The three public helpers differ only in
 * temp-file prefix, fallback name and MIME type. The upload name is the provider's display name,
 * else the Uri's last path segment, else the helper's fallback.
 */
package com.belsavia.smasapp

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/*
 * The settings uploads' file copies, written from their callers (AdminSettingsImportCoroutine,
 * LogoUploadJob, ReportSampleUploadCoroutine): the picked document is copied into the cache
 * directory and sent as the multipart "file" part under its own name; the caller deletes the copy
 * once the upload is done.
 */

/** The picked document's name, or the Uri's last segment when the provider gives none. */
private fun pickedName(context: Context, uri: Uri, fallback: String): String =
    runCatching {
        // A failed query, a null cursor or a blank name falls through to the next choice; a Uri
        // with no usable last segment ends at the fallback.
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // getColumnIndex gives -1 when the column is absent and moveToFirst is false for an
            // empty cursor; either case yields null.
            if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
        }
    }.getOrNull()?.takeIf { it.isNotBlank() } ?: uri.lastPathSegment?.takeIf { it.isNotBlank() } ?: fallback

private fun copyPicked(context: Context, uri: Uri, prefix: String, fallbackName: String, mime: String): Pair<MultipartBody.Part, File> {
    val name = pickedName(context, uri, fallbackName)
    // createTempFile adds a unique middle part, so two uploads with the same prefix get separate
    // files.
    val copy = File.createTempFile(prefix, ".upload", context.cacheDir)
    val input = context.contentResolver.openInputStream(uri) ?: throw IllegalStateException("The selected file could not be read.")
    // use closes both streams even if the copy throws; the whole document is on disk before the
    // request body is built, so its length is known.
    input.use { source -> copy.outputStream().use { source.copyTo(it) } }
    // The part carries the picked name rather than the temp file's name.
    return MultipartBody.Part.createFormData("file", name, copy.asRequestBody(mime.toMediaType())) to copy
}

/** A backup archive to import. */
internal fun copyUriToTempZip(activity: MainActivity, uri: Uri): Pair<MultipartBody.Part, File> =
    copyPicked(activity, uri, "backup-import-", "backup.zip", "application/zip")

/** A school logo for the given side. */
internal fun copyLogoToTempFile(activity: MainActivity, uri: Uri, side: String): Pair<MultipartBody.Part, File> =
    copyPicked(activity, uri, "logo-$side-", "logo-$side.png", activity.contentResolver.getType(uri) ?: "image/*")

/** A report sample (a Word or PDF document). */
internal fun copyReportSample(activity: MainActivity, uri: Uri): Pair<MultipartBody.Part, File> =
    copyPicked(activity, uri, "report-sample-", "report-sample.docx", activity.contentResolver.getType(uri) ?: "application/octet-stream")
