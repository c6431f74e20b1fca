/*
 * Toggles the option at a bound index and writes the result of toggle back into the shared
 * selection state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private class SelectOptionAction(private val index: Int, private val selection: MutableState<TosAiSuggestionSelection>) : () -> Unit {
    override fun invoke() {
        selection.value = selection.value.toggle(index)
    }
}
