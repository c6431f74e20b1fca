/*
 * Click callback that adds its fixed key to the shared set of expanded ids when the flag is true,
 * or removes it when false.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ExpandToggleAction(
    private val expanded: Boolean,
    private val itemKey: String,
    private val expandedIds: MutableState<Set<String>>,
) : () -> Unit {
    override fun invoke() {
        expandedIds.value = if (expanded) expandedIds.value + itemKey else expandedIds.value - itemKey
    }
}
