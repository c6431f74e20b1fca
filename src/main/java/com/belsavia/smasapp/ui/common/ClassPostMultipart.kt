/*
 * Converts class-post fields and files into OkHttp multipart parts and classifies a thrown upload
 * error as a submit outcome.
 */
package com.belsavia.smasapp.ui.common

import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Non-file form fields are sent as text/plain bodies.
 */
fun classPostTextPart(value: String): RequestBody =
    value.toRequestBody("text/plain".toMediaTypeOrNull())

/**
 * Each file becomes its own part, in list order, all under the form name "files"; an unparsable
 * mime type leaves that body untyped.
 */
fun classPostFileParts(files: List<ClassPostUploadFile>): List<MultipartBody.Part> =
    files.map { upload ->
        MultipartBody.Part.createFormData(
            "files",
            upload.fileName,
            upload.file.asRequestBody(upload.mimeType.toMediaTypeOrNull())
        )
    }

/** Only provable connection-establishment failures are DEFINITE; read/write interruptions may have sent the body. */
fun classPostOutcomeForException(error: Throwable): ClassPostSubmitOutcome =
    when (error) {
        is UnknownHostException, is ConnectException -> ClassPostSubmitOutcome.DEFINITE_FAILURE
        is IOException -> ClassPostSubmitOutcome.UNCERTAIN
        else -> ClassPostSubmitOutcome.UNCERTAIN
    }
