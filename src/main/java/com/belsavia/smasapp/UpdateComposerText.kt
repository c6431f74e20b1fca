/*
 * Callable that writes each received string into the composer text state, replacing the previous
 * value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class UpdateComposerText(private val composerText: MutableState<String>) : (String) -> Unit {
    override fun invoke(s: String) {
        composerText.value = s
    }
}
