/*
 * Stores the chosen kind and closes the kind menu, so one tap both selects an entry and dismisses
 * the menu.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun selectKindAndClose(
    value: String,
    selectedKind: MutableState<String>,
    showKindMenu: MutableState<Boolean>,
) {
    selectedKind.value = value
    showKindMenu.value = false
}
