/*
 * Stores the chosen font size in the composer's integer state and replaces the previous value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

internal class UpdateComposerFontSize(private val composerFontSizeState: MutableIntState) : (Int) -> Unit {
    override fun invoke(it: Int) {
            composerFontSizeState.intValue = it
        }
}
