/*
 * Keeps each notification type's sound as a file named by the type key, with its name and MIME
 * type in preferences under "<key>.name" and "<key>.mime". Loading pairs the file with its
 * preferences, and deleting removes the file and both preferences.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import android.content.SharedPreferences
import java.io.File

/** Private filesDir storage for prepared notification sounds. */
internal class OfflineSoundStore(context: Context) {
    private val dir = File(context.filesDir, "offline_exam_sounds")
    private val prefs: SharedPreferences = context.getSharedPreferences("offline_exam_sounds", Context.MODE_PRIVATE)

    fun loadSounds(): Map<OfflineNotificationType, OfflineExamSavedSound> =
        OfflineNotificationType.values().mapNotNull { type ->
            val key = type.key
            // A sound counts only if the name preference exists and the file is present; a missing
            // MIME type falls back to audio/mpeg.
            val sound = prefs.getString("$key.name", null)?.takeIf { File(dir, key).isFile }?.let {
                OfflineExamSavedSound(it, prefs.getString("$key.mime", null) ?: "audio/mpeg", File(dir, key))
            }
            sound?.let { type to it }
        }.toMap()

    fun deleteSound(type: OfflineNotificationType) {
        File(dir, type.key).delete()
        prefs.edit().remove("${type.key}.name").remove("${type.key}.mime").apply()
    }

    /**
     * If reading or encoding one type's file throws, only that type is dropped from the map.
     */
    fun loadEncodedSounds(): Map<String, String> = loadSounds().mapNotNull { (type, sound) ->
        runCatching { type.key to AudioClipCodec.toDataUri(sound.mime, sound.file.readBytes()) }.getOrNull()
    }.toMap()
}
