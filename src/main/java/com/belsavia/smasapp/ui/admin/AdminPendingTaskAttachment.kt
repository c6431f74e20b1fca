/*
 * Groups an attachment's Uri, name, byte size and MIME type.
 */
package com.belsavia.smasapp.ui.admin

import android.net.Uri

data class AdminPendingTaskAttachment(
    val uri: Uri,
    val name: String,
    val sizeBytes: Long,
    val mimeType: String
)
