/*
 * Copies a picked file's content into a new temp file in the cache directory, then wraps that file
 * as a multipart "file" part with a Word document media type.
 */
package com.belsavia.smasapp.ui.admin.documents

import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

public suspend fun DocumentsController.copyToTempFile(
    file: PickedFile
): Pair<MultipartBody.Part, File?> {
    val context = this.context
    val temporaryFile = File.createTempFile("document-design-", ".upload", context.cacheDir)
    val i = context.contentResolver.openInputStream(file.uri) ?: throw IllegalStateException("The selected file could not be read.")
    i.use { input ->
        temporaryFile.outputStream().use { output ->
            input.copyTo(output)
        }
    }
    val body = temporaryFile.asRequestBody("application/vnd.openxmlformats-officedocument.wordprocessingml.document".toMediaType())
    // The temp file is returned with the part, and this function never deletes it; that is left to
    // the caller.
    return MultipartBody.Part.createFormData("file", file.name, body) to temporaryFile
}
