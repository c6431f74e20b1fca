package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class RestrictionTextChangeHandler(
    private val restrictionText: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        // Stores the edited restriction text unchanged.
        restrictionText.value = p1
    }
}
