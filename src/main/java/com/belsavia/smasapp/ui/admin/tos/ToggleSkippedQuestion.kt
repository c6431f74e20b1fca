package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class ToggleSkippedQuestion(private val skipped: MutableState<Set<Int>>, private val changedSinceCheck: MutableState<Boolean>) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Removes the index if it is already skipped, adds it otherwise.
        skipped.value = if (skipped.value.contains(index)) skipped.value - index else skipped.value + index
        // Any skip change marks the last check as stale, even when toggling back restores the
        // earlier set.
        changedSinceCheck.value = true
    }
}
