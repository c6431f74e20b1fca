/*
 * Builds OkHttp request pieces for an upload, turning strings into text/plain bodies and files
 * into multipart form parts.
 */
package app.avatar

import com.belsavia.smasapp.ui.common.ClassPostUploadFile
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun toTextRequestBody(value: String): RequestBody =
    value.toRequestBody("text/plain".toMediaType())
/**
 * Each file becomes its own part under the same field name "files"; an empty list gives no parts.
 */
fun toMultipartParts(files: List<ClassPostUploadFile>): List<MultipartBody.Part> =
    files.map { file ->
        MultipartBody.Part.createFormData(
            name = "files",
            filename = file.fileName,
            body = file.file.asRequestBody(file.mimeType.toMediaType())
        )
    }
