/*
 * Writes each new composer background value straight into the shared state, as a String callback.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ComposerBackgroundChanged(private val composerBackground: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(it: String) {
        composerBackground.value = it
    }

}
