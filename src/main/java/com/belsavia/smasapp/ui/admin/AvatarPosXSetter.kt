/*
 * Float callback that writes each value into a shared Compose float state, with no clamping or
 * checks.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

internal class AvatarPosXSetter(
    private val avatarPosX: MutableFloatState,
    private val avatarStatus: MutableState<String?>,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        avatarPosX.floatValue = value
        // The shared status string is reset to null on every call, so each new value clears any
        // earlier status text.
        avatarStatus.value = null
    }
}
