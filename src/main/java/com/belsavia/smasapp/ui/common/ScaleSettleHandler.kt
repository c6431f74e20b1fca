package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import app.encoders.SizeUnits

class ScaleSettleHandler(private val minScale: Float, private val baseSize: Long, private val scale: MutableFloatState, private val settled: MutableState<Boolean>) : (TextLayoutResult) -> Unit {
    override fun invoke(it: TextLayoutResult) {
        // Shrink in small steps while the layout still overflows, then mark the size as settled.
        if (it.d() && scale.floatValue > minScale && !SizeUnits.isUnspecified(baseSize)) scale.floatValue = (scale.floatValue - 0.04f).coerceAtLeast(minScale) else settled.value = true
    }
}
