package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Largest file, in bytes, that is imported in one go. */
private const val MAX_IMPORT_CHARS = 2_000_000

/** Reads the whole file behind [uri] and decodes it as UTF-8 text. */
private suspend fun readTosFile(
    context: Context,
    uri: Uri,
): String = withContext(Dispatchers.IO) {
    // A null stream from the resolver becomes an error with a readable message.
    val stream = context.contentResolver.openInputStream(uri)
        ?: throw IllegalStateException("Could not open the file.")
    val bytes = stream.use {
        val data = it.readBytes()
        // The check runs after the full read, so an oversized file is still loaded into memory
        // once before being refused.
        if (data.size > MAX_IMPORT_CHARS) {
            throw IllegalStateException("The file is too large to import at once.")
        }
        data
    }
    // Bytes that are not valid UTF-8 decode to replacement characters rather than failing.
    bytes.toString(Charsets.UTF_8)
}
