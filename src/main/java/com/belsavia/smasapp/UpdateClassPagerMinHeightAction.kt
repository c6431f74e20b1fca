/*
 * Copies the class pager's minimum pixel height from its viewport geometry into shared int state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

private class UpdateClassPagerMinHeightAction(
    private val classPagerGeometry: ClassPagerViewportGeometry,
    private val classPagerMinHeightPx: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        val nextHeight = classPagerGeometry.pagerMinHeight()
        // Writes only on change; if geometry returns 480 while the state already holds 480,
        // nothing is written.
        if (nextHeight != classPagerMinHeightPx.value) {
            classPagerMinHeightPx.value = nextHeight
        }
    }
}
