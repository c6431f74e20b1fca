/*
 * Click handler that restores the filters: empty search text, status "All" and type "All Types",
 * in that order.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class ResetFiltersAction(
    private val searchQuery: MutableState<String>,
    private val statusFilter: MutableState<String>,
    private val typeFilter: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        searchQuery.value = ""
        statusFilter.value = "All"
        typeFilter.value   = "All Types"
    }
}
