package com.belsavia.smasapp.ui.common

import C.D_2
import R.d0_2
import b0.x_2

class CurrentPageScaleProvider(
    private val pageScales: x_2<Int, Float>,
    private val pagerState: D_2
) : () -> Float {
    /**
     * Pages with no recorded scale fall back to 1f, meaning unscaled.
     */
    override fun invoke(): Float = pageScales[(pagerState.e.y as d0_2).k()] ?: 1f
}
