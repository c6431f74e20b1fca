package com.belsavia.smasapp.ui.admin.documents

import app.dto.DocumentDesignsResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Creates a design from the uploaded file part, sending [name] and the
 * comma-joined [reportTypes] as plain-text parts.
 */
internal class UploadFileCoroutine(
    private val controller: DocumentsController,
    private val name: String,
    private val reportTypes: List<String>,
) {
    /**
     * Called on the file part, so the caller that builds the part also decides when its file is
     * released.
     */
    suspend operator fun MultipartBody.Part.invoke(): DocumentDesignsResponse {
        val f = this
        // Report types are sent as one text part, e.g. ["A", "B"] becomes "A,B"; an empty list
        // becomes an empty string.
        return controller.apiService.createDesign(
            file = f,
            designName = name.toRequestBody("text/plain".toMediaTypeOrNull()),
            reportTypes = reportTypes.joinToString(",").toRequestBody("text/plain".toMediaTypeOrNull()),
        )
    }
}
