/*
 * Click handler that, when invoked, writes its fixed option into the type filter through
 * setTypeFilter.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class TypeFilterSelect(
    private val option: String,
    private val typeFilter: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        setTypeFilter(typeFilter, option)
    }
}
