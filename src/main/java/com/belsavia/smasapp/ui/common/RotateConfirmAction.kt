package com.belsavia.smasapp.ui.common

import kotlin.jvm.internal.Lambda

internal class RotateConfirmAction(
    private val onConfirm: D6.c_2,
    private val rotationDegrees: R.W_2
) : Lambda(0), D6.a_2 {
    override fun c(): Any? {
        // Passes the current rotation in degrees to the callback at the moment of confirming.
        onConfirm.a((rotationDegrees as R.c0_2).k())
        return p6.l_2.a
    }
}
