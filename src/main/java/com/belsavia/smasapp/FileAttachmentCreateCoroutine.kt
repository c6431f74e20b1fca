package com.belsavia.smasapp

import com.belsavia.smasapp.ui.common.UploadedFile

/**
 * Returns a successful Result holding an UploadedFile built from the arguments, with the size
 * widened to Long.
 */
private suspend fun FileAttachmentCreateCoroutine(fileUrl: String, originalFilename: String, fileSize: Int) = Result.success(UploadedFile(url = fileUrl, originalFilename = originalFilename, fileSize = fileSize.toLong()))
