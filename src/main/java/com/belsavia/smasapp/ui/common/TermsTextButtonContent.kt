package com.belsavia.smasapp.ui.common

import K0.l_2
import N.O6_2
import R.o_2
import y.j0_2

object TermsTextButtonContent : (j0_2, o_2, Int) -> Unit {
    override fun invoke(scope: j0_2, composer: o_2, changed: Int) {
        // Skip recomposition when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.R()
        } else {
            // The trailing integers are composer bookkeeping flags passed through unchanged.
            O6_2.b(
                "Read the Terms of Use", null, 0L, 0L, null, l_2.A, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 196614, 0, 131038
            )
        }
    }
}
