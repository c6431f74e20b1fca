/*
 * Suspend wrapper that saves the builtin mode for one slot by passing all of its state straight to
 * saveSoundMapping.
 */
package com.belsavia.smasapp.ui.admin.sounds

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.SmasApiService

/**
 * Sets the slot to the built-in sound.
 */
suspend fun saveBuiltinSound(
    slot: String,
    api: SmasApiService,
    data: MutableState<*>,
    context: Context,
    online: MutableState<*>,
    error: MutableState<*>,
) {
    // The literal must match the builtin mode string that SoundCache.buildSoundMap reads back from
    // the settings.
    saveSoundMapping(api, data, context, online, error, slot, "builtin")
}
