package com.belsavia.smasapp.ui.common

import android.net.Uri

/**
 * A saved file entry; sizeBytes is in bytes and savedAtMs in milliseconds.
 */
data class SmasSavedFile(val uri: Uri, val name: String, val folder: StorageFolder, val sizeBytes: Long, val savedAtMs: Long, val mimeType: String)

/** The name the report screens use for [SmasSavedFile]. */
typealias SavedFile = SmasSavedFile
