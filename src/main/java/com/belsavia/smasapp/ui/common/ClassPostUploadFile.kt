/*
 * Data holder for a file plus its display name and MIME type.
 */
package com.belsavia.smasapp.ui.common

import java.io.File

data class ClassPostUploadFile(
    val file: File,
    val fileName: String,
    val mimeType: String
)
