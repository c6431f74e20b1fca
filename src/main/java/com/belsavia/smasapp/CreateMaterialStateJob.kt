/*
 * Turns a class material item into an UploadedFile built from its URL, original filename and size.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.common.UploadedFile
import app.dto.StudentClassMaterialItem

internal suspend fun createMaterialStateJob(
    material: StudentClassMaterialItem,
): Result<UploadedFile> {
    // The result is always a success, and the size is converted with toLong.
    return Result.success(UploadedFile(material.file_url, material.original_filename, material.file_size.toLong()))
}
