/*
 * Click action that enlarges a font size held in shared int state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState

internal class IncreaseFontSizeAction(private val postFontSize: MutableIntState) : () -> Unit {
    override fun invoke() {
        val i = postFontSize.intValue
        val n = i + 2
        // Steps by 2 and caps at 28: 27 gives 29, clamped to 28.
        postFontSize.intValue = if (n > 28) 28 else n
    }
}
