/*
 * Expanded-change callback that flips the shared expanded flag.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

class ExpandedToggleHandler(
    private val expanded: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // The Boolean passed in is ignored, and the flag is negated from its current value.
        expanded.value = !expanded.value
    }
}
