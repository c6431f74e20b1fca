/*
 * Each value passed in replaces focusX as is, with no clamping or range check.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableFloatState

internal class BannerAdjustFocusXChange(
    private val focusX: MutableFloatState,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        focusX.floatValue = value
    }
}
