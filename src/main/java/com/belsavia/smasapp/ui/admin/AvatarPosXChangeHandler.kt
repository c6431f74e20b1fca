/*
 * Stores an incoming numeric value as the avatar X position and clears any avatar status message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

class AvatarPosXChangeHandler(
    private val avatarPosX: MutableFloatState,
    private val avatarStatus: MutableState<String?>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The cast throws on null or on any value that is not a Number.
        avatarPosX.floatValue = (value as Number).toFloat()
        avatarStatus.value = null
    }
}
