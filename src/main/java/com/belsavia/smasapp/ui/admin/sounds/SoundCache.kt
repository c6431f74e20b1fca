/*
 * Builds the map from slot to sound for the sounds screen. It prefers a fresh server response,
 * then the copy last saved in SharedPreferences, then the offline pack. A successful fetch is
 * written back to the cache before it is used. Each slot's setting becomes an
 * AssessmentSoundChoice, and clip choices are resolved to files and encoded as data URIs.
 */
package com.belsavia.smasapp.ui.admin.sounds

import android.content.Context
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.offline.AudioClipCodec
import com.belsavia.smasapp.ui.admin.offline.OfflineSoundStore
import com.belsavia.smasapp.ui.common.AssessmentSoundPlayer
import com.google.gson.Gson
import app.dto.AssessmentSoundChoice
import app.dto.AssessmentSoundsResponse
import java.io.File

/**
 * Offline fallback for the sounds screen: last-fetched assessment-sounds metadata cached in
 * SharedPreferences, plus the `slot -> data-URI` map built from cached clip files (or the
 * offline pack).
 */
object SoundCache {
    private const val PREFS = "assessment_sounds_cache"
    private const val KEY = "last"

    /**
     * Any failure, such as malformed JSON, is swallowed by runCatching and yields null, just as
     * when nothing was stored.
     */
    @JvmStatic
    fun loadCachedResponse(context: Context): AssessmentSoundsResponse? = runCatching {
        val json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null)
        json?.let { Gson().fromJson(it, AssessmentSoundsResponse::class.java) }
    }.getOrNull()

    /**
     * Overwrites the single stored entry; apply() updates the in-memory preferences at once and
     * writes to disk in the background.
     */
    @JvmStatic
    fun saveCachedResponse(context: Context, response: AssessmentSoundsResponse) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY, Gson().toJson(response)).apply()
    }

    /** Resolves a clip choice to a local file, fetching it first if needed; null when unavailable. */
    suspend fun resolveSoundFile(context: Context, sound: AssessmentSoundChoice): File? =
        if (AssessmentSoundPlayer.openOrFetchFile(context, sound, onDemand = false) { sound }) {
            // Reached only when openOrFetchFile reports success; it passes the same choice and
            // onDemand flag as that check.
            AssessmentSoundPlayer.soundFile(context, sound, onDemand = false)
        } else {
            null
        }

    /** slot -> data-URI map: server settings resolved against sounds (online → refresh cache),
     *  falling back to the cache and then the offline pack. */
    suspend fun buildSoundMap(context: Context): Map<String, String> {
        // A thrown call, a null body or a body with success false all leave fetched null.
        val fetched = runCatching { AdminApiClient.adminApiService.listAssessmentSounds() }
            .getOrNull()?.body()?.takeIf { it.success }
        // Only a successful fetch overwrites the cache, so a failed request keeps the last good
        // copy.
        fetched?.let { saveCachedResponse(context, it) }
        val response = fetched ?: loadCachedResponse(context)
        // The pack is loaded even when server data exists, because builtin and unresolved clip
        // slots fall back to it; a failing load becomes an empty map.
        val pack = runCatching { OfflineSoundStore(context).loadEncodedSounds() }
            .getOrDefault(emptyMap())
        // With neither fresh nor cached metadata, the pack is returned as it is.
        if (response == null) return pack

        // Ids are turned into strings because a setting names a clip by putting its id in the mode
        // string; for duplicate ids the last sound wins.
        val byId = (response.sounds ?: emptyList()).associateBy { it.id.toString() }
        // Example: a slot set to "none" gives none, a slot set to "7" gives clip 7 when sound 7
        // exists, and a slot set to an unknown id or with no setting gives builtin.
        val choices = AssessmentSoundPlayer.SLOTS.associateWith { slot ->
            when (val mode = response.settings?.get(slot) ?: "builtin") {
                "none" -> AssessmentSoundChoice("none")
                "builtin" -> AssessmentSoundChoice("builtin")
                else -> byId[mode]?.let {
                    AssessmentSoundChoice("clip", it.id, it.mime, it.sha256)
                } ?: AssessmentSoundChoice("builtin")
            }
        }

        val map = mutableMapOf<String, String>()
        for ((slot, choice) in choices) {
            when (choice.mode) {
                "none" -> map[slot] = "none"
                "clip" -> {
                    // May fetch over the network; clip slots are resolved one after another.
                    val file = resolveSoundFile(context, choice)
                    if (file != null) {
                        // A clip with no recorded MIME type is encoded as audio/mpeg.
                        val mime = choice.mime ?: "audio/mpeg"
                        map[slot] = AudioClipCodec.toDataUri(mime, file.readBytes())
                    } else {
                        // If the clip file is missing and the pack has no entry, the slot is left
                        // out of the map.
                        pack[slot]?.let { map[slot] = it }
                    }
                }
                else -> pack[slot]?.let { map[slot] = it }
            }
        }
        // Silenced slots hold the literal none and the others hold data URIs; slots with no
        // resolvable sound are absent.
        return map
    }
}
