/*
 * Stores a new vertical avatar position and clears the avatar status text every time the position
 * changes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

private class AvatarPosYChangeHandler(
    private val avatarPosY: MutableFloatState,
    private val avatarStatus: MutableState<String?>
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        avatarPosY.floatValue = value
        avatarStatus.value = null
    }
}
