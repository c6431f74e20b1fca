/*
 * A callback object that writes each chosen status string into the shared filter state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class StatusFilterChange(private val statusFilter: MutableState<String>) : (String) -> Unit {
    override fun invoke(status: String) {
        statusFilter.value = status
    }
}
