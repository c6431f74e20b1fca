/*
 * Callback that resets the shared filter selection state to the string "all".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ResetFilterAction(
    private val selectedFilter: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        selectedFilter.value = "all"
    }
}
