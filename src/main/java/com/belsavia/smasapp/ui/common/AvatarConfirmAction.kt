/*
 * Hands the finished avatar edit to the caller: invoking it reads the four shared states at that
 * moment and passes them on.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableFloatState

/** 확인 — `rotation / posX / posY / scale` 을 상위 `onConfirm` 에 반환 */
internal class AvatarConfirmAction(
    private val onConfirm: (Float, Float, Float, Float) -> Unit,
    private val rotationDegrees: MutableFloatState,
    private val posX: MutableFloatState,
    private val posY: MutableFloatState,
    private val scale: MutableFloatState,
) : () -> Unit {
    override fun invoke() {
        // Argument order is rotation, posX, posY, scale.
        onConfirm(
            rotationDegrees.floatValue,
            posX.floatValue,
            posY.floatValue,
            scale.floatValue,
        )
    }
}
