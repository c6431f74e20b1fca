/*
 * Writes each new rotation angle straight into the rotation state, without clamping or wrapping
 * the degrees.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableFloatState

/** 회전 값 변경 — rotationDegrees 로 저장 */
internal class AvatarRotationChanged(
    private val rotationDegrees: MutableFloatState,
) : (Float) -> Unit {
    override fun invoke(degrees: Float) {
        rotationDegrees.floatValue = degrees
    }
}
