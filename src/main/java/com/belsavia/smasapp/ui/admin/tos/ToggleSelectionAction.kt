/*
 * Toggles a row's selection. isSelected is fixed when the object is built, so the object must be
 * rebuilt whenever the selection changes.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class ToggleSelectionAction(
    private val isSelected: Boolean,
    private val index: Int,
    private val selectedIndex: MutableState<Int?>,
) {
    operator fun invoke() {
        selectedIndex.value = if (isSelected) null else index
    }
}
