package com.belsavia.smasapp.ui.common

import N.O6_2
import kotlin.jvm.internal.Lambda

object UnderstandButtonContent : Lambda(3), D6.f_2 {
    override fun i(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as R.o_2
        val changed = (o2 as Number).toInt()
        // The content is skipped when the composer allows it and the changed mask, masked with
        // 0x51, equals 16.
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.R()
        } else {
            O6_2.b("I understand", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                6, 0, 131070)
        }
        return p6.l_2.a
    }
}
