/*
 * Callback that stores the chosen font family name into the shared composer font-family state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class FontFamilySetter(
    private val composerFontFamily: MutableState<String?>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        composerFontFamily.value = it
    }
}
