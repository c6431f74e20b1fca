/*
 * When called, sets the held kind-menu flag to false; KindMenuOpen sets the same kind of flag to
 * true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class KindMenuClose(
    private val showKindMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showKindMenu.value = false
    }
}
