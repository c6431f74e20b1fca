package com.belsavia.smasapp.ui.common

import kotlin.jvm.internal.Lambda

internal class RotationSliderChange(
    private val rotationDegrees: R.W_2
) : Lambda(1), D6.c_2 {
    /**
     * Passes the slider value straight through as the rotation, with no clamping or rounding.
     */
    override fun a(o: Any?): Any? {
        val value = (o as Number).toFloat()
        (rotationDegrees as R.c0_2).l(value)
        return p6.l_2.a
    }
}
