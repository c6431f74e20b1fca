package com.belsavia.smasapp.ui.common

import kotlin.jvm.internal.Lambda

class PageLoadStateListener(
    private val page: Int,
    private val pagerState: C.D_2,
    private val loadFailed: R.Z_2
) : Lambda(1), D6.c_2 {
    /**
     * Marks the load as failed only for the page the pager is showing right now.
     */
    override fun a(o: Any?): Any? {
        val state = o as n3.i_2
        // Only the currently shown page reports its load state
        if (page == (pagerState.e.y as R.d0_2).k()) {
            // Any state other than n3.f_2 clears the failure flag, so a later successful load
            // resets it.
            loadFailed.setValue(state is n3.f_2)
        }
        return p6.l_2.a
    }
}
