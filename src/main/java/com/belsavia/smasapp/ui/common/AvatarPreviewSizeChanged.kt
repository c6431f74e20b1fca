package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/** 미리보기 크기 변경 — previewSize 로 상태 갱신 */
internal class AvatarPreviewSizeChanged(
    private val previewSize: MutableState<IntSize>,
) : (IntSize) -> Unit {
    /**
     * Called with the measured preview size; the pan handler and layer transform skip or scale
     * translation by this value.
     */
    override fun invoke(size: IntSize) {
        previewSize.value = size
    }
}
