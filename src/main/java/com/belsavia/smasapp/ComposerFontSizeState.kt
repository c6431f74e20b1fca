/*
 * Each call creates a new Compose int state starting at 18, holding a primitive int without
 * boxing.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

internal object ComposerFontSizeState : () -> MutableIntState {
    override fun invoke() = mutableIntStateOf(18)
}
