package com.belsavia.smasapp.ui.admin

import android.content.Context
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/** The attachment a class task or material editor has picked (callers name it by this name). */
typealias PendingTaskAttachment = AdminPendingTaskAttachment

/**
 * Copies a picked attachment into the cache directory and returns it as the multipart "file" part
 * with the copy, which the caller deletes after the upload.
 */
internal fun prepareAttachment(context: Context, attachment: PendingTaskAttachment): Pair<MultipartBody.Part, File> {
    val copy = File.createTempFile("class-upload-", ".upload", context.cacheDir)
    val input = context.contentResolver.openInputStream(attachment.uri)
        ?: throw IllegalStateException("Could not read ${attachment.name}.")
    input.use { source -> copy.outputStream().use { source.copyTo(it) } }
    val body = copy.asRequestBody(attachment.mimeType.ifBlank { "application/octet-stream" }.toMediaTypeOrNull())
    return MultipartBody.Part.createFormData("file", attachment.name, body) to copy
}

/** Writes an HTML material's page to a .html file named after its title and returns it as the "file" part. */
internal fun prepareHtmlAttachment(context: Context, title: String, htmlContent: String): Pair<MultipartBody.Part, File> {
    val name = title.trim().replace(Regex("[^A-Za-z0-9._-]+"), "_").ifBlank { "material" } + ".html"
    val page = File.createTempFile("class-material-", ".html", context.cacheDir)
    page.writeText(htmlContent)
    return MultipartBody.Part.createFormData("file", name, page.asRequestBody("text/html".toMediaTypeOrNull())) to page
}
