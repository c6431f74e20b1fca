/*
 * Suspend wrapper that saves the none mode for one slot by passing all of its state straight to
 * saveSoundMapping.
 */
package com.belsavia.smasapp.ui.admin.sounds

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.SmasApiService

/**
 * Sets the slot to no sound.
 */
suspend fun saveNoneSound(
    slot: String,
    api: SmasApiService,
    data: MutableState<*>,
    context: Context,
    online: MutableState<*>,
    error: MutableState<*>,
) {
    // The literal must match the none mode string that SoundCache.buildSoundMap checks when
    // building the slot map.
    saveSoundMapping(api, data, context, online, error, slot, "none")
}
