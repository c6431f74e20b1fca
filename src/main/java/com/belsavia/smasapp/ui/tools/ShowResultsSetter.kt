/*
 * A no-argument callback that only sets showResults to true; nothing here resets it.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

/** Reveals the results section. */
class ShowResultsSetter(
    private val showResults: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        showResults.value = true
    }
}
