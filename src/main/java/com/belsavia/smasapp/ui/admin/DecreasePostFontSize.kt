/*
 * Shrinks the post font size by 2 per call, floored at 14: 15 gives 14, 14 stays.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState

private class DecreasePostFontSize(
    private val postFontSize: MutableIntState,
) : Function0<Unit> {
    override fun invoke(): Unit {
        postFontSize.intValue = (postFontSize.intValue - 2).coerceAtLeast(14)
    }
}
