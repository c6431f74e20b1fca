/*
 * Suspending upload that posts text with media files to the class fixed at construction, through
 * the admin API's createEducatorPostWithMedia call.
 */
package com.belsavia.smasapp.ui.admin

import app.avatar.toTextRequestBody
import app.dto.ClassInfo
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.common.PostWithMediaFields
import okhttp3.MultipartBody

class UploadScoresLambda(
    private val classInfo: ClassInfo,
) : suspend (PostWithMediaFields, List<MultipartBody.Part>) -> retrofit2.Response<Unit> {
    override suspend fun invoke(
        fields: PostWithMediaFields,
        parts: List<MultipartBody.Part>,
    ): retrofit2.Response<Unit> = AdminApiClient.adminApiService.createEducatorPostWithMedia(
        classId = classInfo.classId,
        text = fields.text.toTextRequestBody(),
        fontFamily = fields.font_family.toTextRequestBody(),
        backgroundHex = fields.background_color.toTextRequestBody(),
        fontSizeSp = fields.font_size_sp.toString().toTextRequestBody(),
        clientRequestId = fields.clientRequestId.toTextRequestBody(),
        mediaFiles = parts,
    )
}
