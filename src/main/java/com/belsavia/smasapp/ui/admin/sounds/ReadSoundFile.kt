package com.belsavia.smasapp.ui.admin.sounds

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/** Reads a picked audio file into memory for upload; null when it can't be read. */
internal fun readSoundFile(context: Context, uri: Uri): SoundFile? = runCatching {
    val resolver = context.contentResolver
    val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { c -> if (c.moveToFirst()) c.getString(0) else null }
        ?.takeIf { it.isNotBlank() } ?: "sound"
    val mime = resolver.getType(uri) ?: "audio/mpeg"
    val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
    SoundFile(name, mime, bytes)
}.getOrNull()
