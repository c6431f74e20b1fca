package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle

class StatusChipContent2(
    private val enabled: Boolean,
    private val color: Long,
    private val label: String
) : D6.e_2 {
    /**
     * Row of a 14-size icon and a label, both tinted with the given color.
     */
    override fun j(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as R.o_2
        // When no input changed and skipping is allowed, the existing output is kept.
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.E()) {
            composer.R()
        } else {
            val modifier = d0.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, 12f, 7f)
            // A 6 gap sits between the icon and the label, inside a 12 by 7 padding.
            val spacing = y.l_2.h(6f)
            val centerVertically = d0.b_2.G
            composer.X(693286680)
            val rowPolicy = y.i0_2.a(spacing, centerVertically, composer)
            composer.X(-1323940314)
            val compositeKeyHash = composer.P
            val localMap = composer.o()
            val constructor = y0.i_2.b
            val skippableUpdate = w0.W_2.i(paddedModifier)
            composer.a0()
            // A new node is created only while inserting; otherwise the current one is reused.
            if (composer.O) {
                composer.n(constructor)
            } else {
                composer.m0()
            }
            R.p_2.Z(y0.i_2.f, composer, rowPolicy)
            R.p_2.Z(y0.i_2.e, composer, localMap)
            val setCompositeKeyHash = y0.i_2.i
            if (composer.O || composer.N() != compositeKeyHash) {
                e.b_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            e.b_2.x(0, skippableUpdate, R.A0_2(composer), composer, 2058660585)
            N.V2_2.a(
                if (enabled) Icons.Default.CheckCircle else Y4.V_2.a(),
                null,
                androidx.compose.foundation.layout.c_2.o(modifier, 14f),
                color,
                composer,
                432,
                0
            )
            val labelStyle = (composer.l(N.r7_2.a) as N.q7_2).n
            N.O6_2.b(
                label, null, color, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                composer, 196608, 0, 65498
            )
            // Closes the row group opened above.
            e.b_2.C(composer, false, true, false, false)
        }
        return Unit
    }
}
