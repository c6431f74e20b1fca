/*
 * Callback that writes the chosen composer font size into shared Compose int state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

class ComposerFontSizeSetter2(private val composerFontSize: MutableIntState) : (Int) -> Unit {
    override fun invoke(intValue: Int) {
        composerFontSize.intValue = intValue
    }
}
