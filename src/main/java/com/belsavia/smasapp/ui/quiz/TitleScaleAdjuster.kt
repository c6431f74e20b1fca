package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

/**
 * Shrinks the title step by step while its layout overflows, down to a minimum scale.
 */
internal class TitleScaleAdjuster(
    private val titleScale: MutableState<Float>,
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) =
        if (result.hasVisualOverflow && titleScale.value > 0.82f) {
            titleScale.value -= 0.06f
        } else {
            Unit
        }
}
