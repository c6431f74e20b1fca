package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import com.belsavia.smasapp.ui.admin.sounds.SoundCache

// Resolves the locally stored sound paths through SoundCache.
internal class AdminSoundsLoader(private val context: Context) {
    /**
     * Returns whatever SoundCache reports; may be empty if nothing is stored.
     */
    suspend fun load(): Map<String, String> =
        SoundCache.getLocalSoundPaths(context)
}
