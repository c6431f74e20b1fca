/*
 * Grows the post font size by 2 per call, capped at 28: 27 gives 28, 28 stays.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState

private class IncreasePostFontSize(
    private val postFontSize: MutableIntState,
) : Function0<Unit> {
    override fun invoke(): Unit {
        postFontSize.intValue = (postFontSize.intValue + 2).coerceAtMost(28)
    }
}
