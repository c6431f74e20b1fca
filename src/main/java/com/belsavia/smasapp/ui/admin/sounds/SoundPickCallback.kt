/*
 * Reads a picked document into memory, uploads it to the sound library and, when the picker was
 * opened for a slot, assigns the new sound there. The opener stores that slot in pickForSlot; this
 * callback consumes it. Invalid files are rejected by throwing IllegalArgumentException inside the
 * launchSoundAction block.
 */
package com.belsavia.smasapp.ui.admin.sounds

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.SmasApiService
import com.belsavia.smasapp.ui.admin.offline.AudioClipCodec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

/** Receives the picked document from the system file picker and uploads it. */
private class SoundPickCallback(
    private val pickForSlot: MutableState<String?>,
    private val context: Context,
    private val api: SmasApiService,
    private val data: MutableState<SoundLibraryData?>,
    private val online: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val scope: CoroutineScope,
    private val busy: MutableState<String?>,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // Cleared before the cancel check so a cancelled or failed pick never carries this slot
        // into the next one.
        val slot = pickForSlot.value          // null = add to the library only
        pickForSlot.value = null
        if (uri == null) return               // user cancelled the picker
        launchSoundAction(scope, busy, error, online, "Adding sound…") {
            val file = withContext(Dispatchers.IO) {
                val resolver = context.contentResolver
                // Falls back to "sound.mp3" when the query gives no row or a blank name; the name
                // also feeds the MIME guess below.
                val name = resolver.query(
                    uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null,
                )?.use { c -> if (c.moveToFirst()) c.getString(0) else null }
                    ?.takeIf { it.isNotBlank() } ?: "sound.mp3"
                val mime = AudioClipCodec.resolveAudioMime(resolver.getType(uri), name)
                    ?: throw IllegalArgumentException(
                        "\"$name\" is not a sound. Choose an MP3, WAV, OGG, M4A, AAC or WebM file.",
                    )
                val bytes = resolver.openInputStream(uri)?.use { input ->
                    val out = ByteArrayOutputStream()
                    val buf = ByteArray(16 * 1024)
                    var n: Int
                    while (input.read(buf).also { n = it } >= 0) {
                        out.write(buf, 0, n)
                        // Checked after each 16 KB write, so a 2,097,153-byte file fails once the
                        // total passes 2,097,152 bytes, while exactly 2 MB is accepted.
                        if (out.size() > 2 * 1024 * 1024) {
                            throw IllegalArgumentException(
                                "\"$name\" is larger than 2 MB. " +
                                    "Choose a shorter clip.",
                            )
                        }
                    }
                    out.toByteArray()
                } ?: throw IllegalArgumentException("\"$name\" could not be read.")
                // A readable but zero-byte document is rejected after the copy.
                if (bytes.isEmpty()) throw IllegalArgumentException("\"$name\" is empty.")
                SoundFile(name, mime, bytes)
            }

            // Runs outside the IO block; a null result skips the slot assignment.
            val added = uploadSoundFile(api, context, data, online, error, file)
            // If the picker was opened for a slot, assign the new sound to that slot.
            if (added != null && slot != null) {
                // The new sound's id is passed as a string.
                saveSoundMapping(api, data, context, online, error, slot, added.id.toString())
            }
        }
    }
}
