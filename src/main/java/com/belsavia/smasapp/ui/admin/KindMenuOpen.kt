/*
 * When called, sets the held kind-menu flag to true; KindMenuClose resets it to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class KindMenuOpen(
    private val showKindMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showKindMenu.value = true
    }
}
