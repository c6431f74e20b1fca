package com.belsavia.smasapp.ui.admin.tos

import kotlin.jvm.internal.Lambda

class PaddedColumnContent(
    private val content: (R.o_2, Int) -> Unit
) : Lambda<Unit>(2), Function2<R.o_2, Int, Unit> {
    override fun invoke(composer: R.o_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.R()
        } else {
            // Padding is 12 horizontal and 7 vertical, with 5 units between children that are
            // centered vertically.
            val rowModifier = androidx.compose.foundation.layout.a_2.n(d0.n_2.a, 12f, 7f)
            val rowArrangement = y.l_2.h(5f)
            val rowAlignment = d0.b_2.G

            // Row layout node wrapping the content
            composer.X(693286680)
            val rowPolicy = y.i0_2.a(rowArrangement, rowAlignment, composer)
            composer.X(-1323940314)
            val rowHash = composer.P
            val rowLocals = composer.o()
            val rowFactory = y0.i_2.b
            val rowContent = w0.W_2.i(rowModifier)
            composer.a0()
            if (composer.O) {
                composer.n(rowFactory)
            } else {
                composer.m0()
            }
            R.p_2.Z(y0.i_2.f, composer, rowPolicy)
            R.p_2.Z(y0.i_2.e, composer, rowLocals)
            val rowSetHash = y0.i_2.i
            if (composer.O || composer.N() != rowHash) {
                e.b_2.w(rowHash, composer, rowHash, rowSetHash)
            }
            e.b_2.x(0, rowContent, R.A0_2(composer), composer, 2058660585)
            // The wrapped content is emitted inside the row scope.
            J.a_2.q(0, content, composer, false, true)
            // The two s(false) calls close the row's node group and the group that replaceable X
            // opened above.
            composer.s(false)
            composer.s(false)
        }
    }
}
