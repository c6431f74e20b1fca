/*
 * Draws one warning text saying that pasting replaces the JSON field, styled from
 * composer.l(r7_2.a). When the flag bits equal 2 and composer.E() is true, only composer.R() runs.
 */
package com.belsavia.smasapp.ui.common

import N.O6_2
import N.q7_2
import N.r7_2
import kotlin.jvm.internal.Lambda

object PasteWarningContent : Lambda(2), D6.e_2 {
    override fun j(o: Any?, o1: Any?): Any? {
        val composer = o as R.o_2
        if (((o1 as Number).toInt() and 0xB) == 2 && composer.E()) {
            composer.R()
        } else {
            O6_2.b(
                "Pasting replaces everything in this JSON field with the clipboard text. Your current edits will be lost.",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.l(r7_2.a) as q7_2).k,
                composer, 6, 0, 65534
            )
        }
        return p6.l_2.a
    }
}
