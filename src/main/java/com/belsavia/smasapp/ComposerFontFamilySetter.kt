/*
 * Adapts a MutableState<String> into a one-argument callback that stores each font family name it
 * receives as the state's new value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ComposerFontFamilySetter(private val composerFontFamily: MutableState<String>) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        composerFontFamily.value = it
    }
}
