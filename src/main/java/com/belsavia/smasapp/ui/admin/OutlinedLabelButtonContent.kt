package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda

class OutlinedLabelButtonContent(
    private val label: String
) : Lambda<Unit>(3), Function3<y.j0_2, R.o_2, Int, Unit> {

    override fun invoke(p1: y.j0_2, p2: R.o_2, p3: Int) {
        val composer = p2

        // A three-argument slot lambda uses bits 0b1010001 of its mask; the value 16 means nothing
        // changed, so the label is skipped.
        val skip = (p3 and 81) == 16 && composer.E()
        if (skip) composer.R() else N.O6_2.b(
            label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
            131070
        )
    }
}
