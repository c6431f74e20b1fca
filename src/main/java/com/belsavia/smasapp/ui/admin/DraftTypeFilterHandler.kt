package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class DraftTypeFilterHandler(
    private val draftTypeFilter: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        // Any string is accepted and stored exactly as given.
        draftTypeFilter.value = p1
    }
}
