/*
 * Sends a student's class post with its media as one multipart request: each styled text field is
 * wrapped by classPostTextPart, and the caller's file parts are passed through unchanged.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.model.ClassPostCreateResponse
import com.belsavia.smasapp.network.RetrofitClient
import com.belsavia.smasapp.ui.common.ClassPostWithMediaFields
import com.belsavia.smasapp.ui.common.classPostTextPart

import okhttp3.MultipartBody

import retrofit2.Response

suspend fun createStudentClassPostWithMedia(
    classId: String,
    fields: ClassPostWithMediaFields,
    parts: List<MultipartBody.Part>,
): Response<ClassPostCreateResponse> {
    // The Retrofit Response is returned as-is, so callers check success and errors themselves;
    // fontSizeSp is converted to a string before wrapping.
    return RetrofitClient.getInstance().createStudentClassPostWithMedia(
        classId = classId,
        text = classPostTextPart(fields.text),
        backgroundColor = classPostTextPart(fields.backgroundColor),
        fontFamily = classPostTextPart(fields.fontFamily),
        fontSizeSp = classPostTextPart(fields.fontSizeSp.toString()),
        clientRequestId = classPostTextPart(fields.clientRequestId),
        files = parts,
    )
}
