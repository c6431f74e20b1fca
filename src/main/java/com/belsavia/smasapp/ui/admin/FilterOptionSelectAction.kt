/*
 * Choosing a filter option stores it as the active filter, resets the selected index to 0 and
 * clears the local message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class FilterOptionSelectAction(
    private val option: String,
    private val onSelectIndex: (Int?) -> Unit,
    private val filterState: MutableState<String>,
    private val localMessageState: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
            filterState.value = option
            onSelectIndex(0)
            localMessageState.value = null
        }

}
