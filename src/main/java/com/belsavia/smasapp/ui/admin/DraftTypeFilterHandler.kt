/*
 * Callback that writes the chosen draft type string into draftTypeFilter, replacing the previous
 * filter.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class DraftTypeFilterHandler(
    private val draftTypeFilter: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(type: String) {
        draftTypeFilter.value = type
    }
}
