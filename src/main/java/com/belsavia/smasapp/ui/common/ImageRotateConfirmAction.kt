package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableFloatState

/** 확인 — 선택된 `rotationDegrees` 를 상위 `onConfirm` 콜백에 반환 */
internal class ImageRotateConfirmAction(
    private val onConfirm: (Float) -> Unit,
    private val rotationDegrees: MutableFloatState,
) : () -> Unit {
    /**
     * The current state value is sent to the caller; nothing is copied or reset afterwards.
     */
    override fun invoke() {
        onConfirm(rotationDegrees.floatValue)
    }
}
