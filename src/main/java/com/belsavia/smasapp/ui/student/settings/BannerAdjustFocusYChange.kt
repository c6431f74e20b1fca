/*
 * Each value passed in replaces focusY as is, with no clamping or range check.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableFloatState

internal class BannerAdjustFocusYChange(
    private val focusY: MutableFloatState,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        focusY.floatValue = value
    }
}
