/*
 * Callback bound to one filter option that writes that option into the shared status filter state
 * when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class StatusFilterSelector(private val option: String, private val statusFilter: MutableState<String>) : () -> Unit {
    override fun invoke() {
        statusFilter.value = option
    }
}
