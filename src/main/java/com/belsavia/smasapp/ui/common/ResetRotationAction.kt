package com.belsavia.smasapp.ui.common

import kotlin.jvm.internal.Lambda

/**
 * Handler that puts the rotation back to 0 degrees.
 */
class ResetRotationAction(
    private val rotationDegrees: R.W_2
) : Lambda(0), D6.a_2 {
    override fun c(): Any? {
        (rotationDegrees as R.c0_2).l(0.0f)
        return p6.l_2.a
    }
}
