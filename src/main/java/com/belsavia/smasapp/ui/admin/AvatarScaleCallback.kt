/*
 * Scale-change handler that stores the new avatar scale and clears the avatar status message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

internal class AvatarScaleCallback(
    private val avatarScale: MutableFloatState,
    private val avatarStatus: MutableState<String?>,
) : (Float) -> Unit {
    override operator fun invoke(scale: Float) {
        avatarScale.floatValue = scale
        // Earlier status text is dropped on every adjustment.
        avatarStatus.value = null
    }
}
