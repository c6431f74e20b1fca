/*
 * Click handler that, when invoked, writes its fixed option into the status filter through
 * setStatusFilter.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class StatusFilterSelect(
    private val option: String,
    private val statusFilter: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        setStatusFilter(statusFilter, option)
    }
}
