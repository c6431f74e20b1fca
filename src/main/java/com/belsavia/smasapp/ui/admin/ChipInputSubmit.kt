/*
 * Handles the keyboard action of a chip input by merging non-blank typed text into the chips
 * through addChipsFromText and reporting the new list through onChange.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ChipInputSubmit(private val onChange: (List<String>) -> Unit, private val chips: List<String>, private val typed: MutableState<String>) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(p1: KeyboardActionScope) {
        if (!typed.value.isBlank()) {
            onChange(addChipsFromText(typed.value, chips))
        }
        // This runs on every path, so blank input is discarded along with the typed text.
        typed.value = ""
    }
}
