/*
 * Float callback that writes each value straight into a shared Compose float state, the same way
 * as the X setter.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

internal class AvatarPosYSetter(
    private val avatarPosY: MutableFloatState,
    private val avatarStatus: MutableState<String?>,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        avatarPosY.floatValue = value
        // The status is nulled after the write, so any earlier status text is cleared whenever a
        // value arrives.
        avatarStatus.value = null
    }
}
