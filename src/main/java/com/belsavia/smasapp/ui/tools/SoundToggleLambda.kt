/*
 * Updates the in-memory sound setting, then saves it through StudentPickerCache under the "sound"
 * flag so it persists.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.runtime.MutableState

class SoundToggleLambda(private val context: Context, private val useSound: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        useSound.value = enabled
        StudentPickerCache.saveFlag(context, "sound", enabled)
    }
}
