/*
 * Float callback that stores each value into the shared scale state as given, with no range limits
 * applied.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

internal class AvatarScaleSetter(
    private val avatarScale: MutableFloatState,
    private val avatarStatus: MutableState<String?>,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        avatarScale.floatValue = value
        // Status is cleared on every call, even when the new value equals the one already stored.
        avatarStatus.value = null
    }
}
