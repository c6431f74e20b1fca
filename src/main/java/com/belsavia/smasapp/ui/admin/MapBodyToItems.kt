package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.common.UploadedFile
import app.dto.AdminTaskSubmissionsResponse

/**
 * Collect the attachments of all submissions as `UploadedFile`s.
 */
fun mapBodyToItems(body: AdminTaskSubmissionsResponse): List<UploadedFile> =
    body.submissions
        .flatMap { it.submission?.attachments ?: emptyList() }
        .map { UploadedFile(url = it.file_url, originalFilename = it.original_filename, fileSize = it.file_size.toLong()) }
