package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

// Marks the expanded state as true.
internal class ExpandedSetter(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // One-way: it only ever opens, never closes.
        expanded.value = true
    }
}
