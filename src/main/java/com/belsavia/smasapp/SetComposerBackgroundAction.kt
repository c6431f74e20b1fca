/*
 * Stores each value it receives as the new composer background in shared state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class SetComposerBackgroundAction(
    private val composerBackground: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        composerBackground.value = it
    }
}
