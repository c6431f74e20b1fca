/*
 * Menu item action that stores its value as the selected kind and then closes the kind menu. One
 * tap both selects and dismisses.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class KindMenuItemClick(
    private val value: String,
    private val selectedKindState: MutableState<String>,
    private val showKindMenuState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectedKindState.value = value
        showKindMenuState.value = false
    }
}
