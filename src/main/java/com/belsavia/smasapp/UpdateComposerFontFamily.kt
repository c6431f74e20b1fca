/*
 * Stores the chosen font family name in the composer's state and replaces the previous value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class UpdateComposerFontFamily(private val composerFontFamilyState: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
            composerFontFamilyState.value = it
        }
}
