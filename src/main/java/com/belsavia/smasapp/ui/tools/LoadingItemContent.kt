package com.belsavia.smasapp.ui.tools


object LoadingItemContent : (androidx.compose.foundation.lazy.a_2, R.o_2, Int) -> Unit {
    override fun invoke(item: androidx.compose.foundation.lazy.a_2, cv: R.o_2, ci: Int) {
        if ((ci and 0x51) == 16 && cv.E()) cv.R()
        else {
            // Fills the full width with 24 padding so the spinner sits centered in the row.
            val modifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(d0.n_2.a, 1.0f), 24)
            val alignment = d0.b_2.A
            // Box
            cv.X(733328855)
            val policy = y.q_2.c(alignment, false, cv)
            cv.X(-1323940314)
            val hash = cv.P
            val locals = cv.o()
            val factory = y0.i_2.b
            val content = w0.W_2.i(modifier)
            cv.a0()
            // New nodes are made with the factory only during insertion; otherwise the node is
            // reused.
            if (cv.O) {
                cv.n(factory)
            } else {
                cv.m0()
            }
            R.p_2.Z(y0.i_2.f, cv, policy)
            R.p_2.Z(y0.i_2.e, cv, locals)
            val setHash = y0.i_2.i
            if (cv.O || cv.N() != hash) {
                e.b_2.w(hash, cv, hash, setHash)
            }
            e.b_2.x(0, content, R.A0_2(cv), cv, 2058660585)
            N.K4_2.a(null, 0L, 0.0f, 0L, 0, cv, 0, 31)
            // Closes the Box groups opened above.
            e.b_2.C(cv, false, true, false, false)
        }
    }
}
