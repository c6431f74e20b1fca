/*
 * Shrinks the shared post font size by one step on each call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState

class DecreaseFontSizeAction(
    private val postFontSize: MutableIntState
) : () -> Unit {
    /**
     * For example, 15 gives 13, which is raised to 14; 14 stays 14.
     */
    override fun invoke() {
        // Step down by 2, never below 14
        postFontSize.intValue =
            (postFontSize.intValue - 2).coerceAtLeast(14)
    }
}
