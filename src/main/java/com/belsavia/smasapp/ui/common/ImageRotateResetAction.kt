/*
 * Resets the image rotation to zero degrees, the unrotated orientation, when invoked.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableFloatState

/** 초기화 — `rotationDegrees` 를 0° 로 되돌림 */
internal class ImageRotateResetAction(
    private val rotationDegrees: MutableFloatState,
) : () -> Unit {
    override fun invoke() {
        rotationDegrees.floatValue = 0f
    }
}
