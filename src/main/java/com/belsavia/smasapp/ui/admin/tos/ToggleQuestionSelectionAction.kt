/*
 * Toggles single selection: invoking on the selected row clears it, while invoking on any other
 * row selects that index.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class ToggleQuestionSelectionAction(
    private val isSelected: Boolean,
    private val index: Int,
    private val selectedIndex: MutableState<Int?>
) : () -> Unit {
    override fun invoke() {
        selectedIndex.value = if (isSelected) null else index
    }
}
