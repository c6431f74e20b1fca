package com.belsavia.smasapp.ui.tools

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

// Display name and bytes of the file at [uri]; the name falls back to "plugin.zip".
private suspend fun readPluginFile(context: Context, uri: Uri): Pair<String, ByteArray> {
    val resolver = context.contentResolver

    // Takes the first row only; a null cursor or an empty result falls back to "plugin.zip".
    val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: "plugin.zip"

    // An unopenable uri gives an empty array, not an error.
    val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: byteArrayOf()

    return name to bytes
}
