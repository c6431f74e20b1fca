/*
 * Writes each new restriction filter string into the draft filter state, replacing the previous
 * draft.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class RestrictionFilterChangeHandler(private val draftRestrictionFilter: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        draftRestrictionFilter.value = value
    }
}
