/*
 * Stores each reported text layout in shared state, replacing the previous one, so readers get the
 * latest.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

class LayoutChangeCallback(private val layout: MutableState<TextLayoutResult?>) : Function1<TextLayoutResult, Unit> {
    override fun invoke(layoutResult: TextLayoutResult) {
        layout.value = layoutResult
    }
}
