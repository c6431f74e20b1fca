package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableFloatState

/** 초기화 — 가운데(50, 50)·배율 1 → [setAvatarPanX]/[setAvatarPanY]/[setAvatarScale]. */
internal class AvatarResetAction(
    private val posX: MutableFloatState,
    private val posY: MutableFloatState,
    private val scale: MutableFloatState,
) : () -> Unit {
    /**
     * Rotation is left unchanged; only position and zoom return to centre and scale 1.
     */
    override fun invoke() {
        posX.setAvatarPanX(50f)
        posY.setAvatarPanY(50f)
        scale.setAvatarScale(1f)
    }
}
