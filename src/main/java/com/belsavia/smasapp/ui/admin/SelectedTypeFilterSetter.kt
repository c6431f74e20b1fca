/*
 * Callback that writes each selected type filter string straight into the shared state holder.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SelectedTypeFilterSetter(private val selectedTypeFilter: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(selected: String) {
        selectedTypeFilter.value = selected
    }
}
