/*
 * A callable that copies each new text into the composer text state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ComposerTextUpdater(
    private val composerText: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        composerText.value = text
    }
}
