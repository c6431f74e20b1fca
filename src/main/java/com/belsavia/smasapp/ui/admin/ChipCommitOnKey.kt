package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Commits the typed text as chips and clears it once the field
 * loses focus.
 */
class ChipCommitOnKey(
    private val onChange: (List<String>) -> Unit,
    private val chips: List<String>,
    private val typed: MutableState<String>
) : Function1<FocusState, Unit> {
    override fun invoke(event: FocusState) {
        if (!event.isFocused) {
            val t = typed.value
            // Blank text adds no chips, but the field is still cleared when focus is lost.
            if (!t.isBlank()) {
                onChange(addChipsFromText(t, chips))
            }
            typed.value = ""
        }
    }
}
