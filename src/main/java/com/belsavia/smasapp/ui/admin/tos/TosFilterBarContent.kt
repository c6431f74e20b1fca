/*
 * Captures the filter bar's options, its current selections, a per-status count function and two
 * selection callbacks, then passes them unchanged to FilterBar. onStatus and onType become
 * FilterBar's onStatusSelected and onTypeSelected.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable

class TosFilterBarContent(
    private val statusOptions: List<String>,
    private val statusFilter: String,
    private val countFor: (String) -> Int,
    private val onStatus: (String) -> Unit,
    private val typeOptions: List<String>,
    private val typeFilter: String,
    private val onType: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        FilterBar(
            statusOptions = statusOptions,
            statusFilter = statusFilter,
            countFor = countFor,
            onStatusSelected = onStatus,
            typeOptions = typeOptions,
            typeFilter = typeFilter,
            onTypeSelected = onType,
        )
    }
}
