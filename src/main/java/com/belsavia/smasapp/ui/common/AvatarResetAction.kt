/*
 * Returns the avatar to a centred position and scale 1, leaving rotation untouched.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableFloatState

/** 초기화 — 가운데(50, 50)·배율 1 → posX/posY/scale. */
internal class AvatarResetAction(
    private val posX: MutableFloatState,
    private val posY: MutableFloatState,
    private val scale: MutableFloatState,
) : () -> Unit {
    override fun invoke() {
        // 50 is the centre of the 0–100 position range.
        posX.floatValue = 50f
        posY.floatValue = 50f
        scale.floatValue = 1f
    }
}
