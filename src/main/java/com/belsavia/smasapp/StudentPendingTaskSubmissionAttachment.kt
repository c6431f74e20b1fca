/*
 * Holds a picked attachment's URI, display name, byte size and MIME type.
 */
package com.belsavia.smasapp

import android.net.Uri

data class StudentPendingTaskSubmissionAttachment(
    val uri: Uri,
    val name: String,
    val sizeBytes: Long,
    val mimeType: String,
)
