package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class TypeMenuItemClick(
    private val onType: (String) -> Unit,
    private val option: String,
    private val typeMenu: MutableState<Boolean>,
) : () -> Unit {
    // Closes the type menu, then reports the chosen option.
    override operator fun invoke() {
        // The menu is closed before the callback runs, so a callback that reopens it is not
        // undone.
        typeMenu.value = false
        onType(option)
    }
}
