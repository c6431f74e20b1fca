/*
 * Pairs a saved sound file with its display name and MIME type.
 */
package com.belsavia.smasapp.ui.admin.offline

import java.io.File

data class OfflineExamSavedSound(
    val displayName: String,
    val mime: String,
    val file: File
)
