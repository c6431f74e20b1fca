package com.belsavia.smasapp.ui.admin

class OkButtonContent2 : kotlin.jvm.internal.l_2(3), D6.f_2 {
    override fun i(buttonScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer2 = composerArg as R.o_2
        val intValue = (changedArg as Number).toInt()
        // Draws the label unless nothing changed and the composer allows skipping.
        if ((intValue and 81) != 16 || !composer2.E()) {
            N.O6_2.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070)
        } else {
            composer2.R()
        }
        return p6.l_2.a
    }

    companion object {
        @JvmField
        val INSTANCE = OkButtonContent2()
    }
}
