/*
 * Checkbox handler that flips the item at index in the shared AI suggestion selection through
 * toggle, ignoring the checked value it receives.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private class SelectionToggleHandler(
    private val index: Int,
    private val selection: MutableState<TosAiSuggestionSelection>
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        selection.value = selection.value.toggle(index)
    }
}
