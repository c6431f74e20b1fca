/*
 * Sends a student post with its attached media to a class through the API service, turning each
 * text field of PostWithMediaFields into a request body part.
 */
package com.belsavia.smasapp

import app.avatar.toTextRequestBody

import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.ui.common.PostWithMediaFields
import okhttp3.MultipartBody
import retrofit2.Response

suspend fun SubmitClassDataCoroutine(
    classId: String,
    fields: PostWithMediaFields,
    attachments: List<MultipartBody.Part>
): Response<CreateStudentPostResponse> {
    return ApiClient.getService().createStudentPostWithMedia(
        classId = classId,
        text = fields.text.toTextRequestBody(),
        fontFamily = fields.font_family.toTextRequestBody(),
        backgroundColor = fields.background_color.toTextRequestBody(),
        fontSizeSp = fields.font_size_sp.toString().toTextRequestBody(),
        clientRequestId = fields.clientRequestId.toTextRequestBody(),
        files = attachments
    )
}
