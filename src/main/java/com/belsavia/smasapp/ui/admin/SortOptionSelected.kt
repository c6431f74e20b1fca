/*
 * A sort menu item callback that stores its fixed sort key into sortBy and then closes the menu by
 * setting sortMenuExpanded to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SortOptionSelected(
    private val value: String,
    private val sortBy: MutableState<String>,
    private val sortMenuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        sortBy.value = value
        sortMenuExpanded.value = false
    }
}
