/*
 * Sends a new class post with its media files to the admin API. Each text field is wrapped as a
 * multipart text part, and the raw response is returned for the caller to check.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.ClassPostCreateResponse
import app.dto.StudentClassSummary
import com.belsavia.smasapp.network.AdminRetrofitClient
import com.belsavia.smasapp.ui.common.ClassPostWithMediaFields
import com.belsavia.smasapp.ui.common.classPostTextPart
import okhttp3.MultipartBody
import retrofit2.Response

internal suspend fun adminClassPostCreateRequest(
    classInfo: StudentClassSummary,
    fields: ClassPostWithMediaFields,
    parts: List<MultipartBody.Part>,
): Response<ClassPostCreateResponse> = AdminRetrofitClient.getInstance().createEducatorClassPostWithMedia(
    classId = classInfo.class_id,
    text = classPostTextPart(fields.text),
    backgroundColor = classPostTextPart(fields.backgroundColor),
    fontFamily = classPostTextPart(fields.fontFamily),
    fontSizeSp = classPostTextPart(fields.fontSizeSp.toString()),
    clientRequestId = classPostTextPart(fields.clientRequestId),
    files = parts,
)
